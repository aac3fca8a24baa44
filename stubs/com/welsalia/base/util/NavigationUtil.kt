// Stand-in for the maker's unpublished base library (com.welsalia.base): page navigation.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.ui.FragmentContainerActivity

/** Collects extras, then opens a fragment (in [FragmentContainerActivity], extras as its arguments) or an activity. */
class NavigationUtil(private val fragment: Fragment) {
    private val extras = Bundle()

    fun putExtra(key: String, value: String?): NavigationUtil = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Boolean): NavigationUtil = apply { extras.putBoolean(key, value) }

    fun startFragment(cls: Class<out Fragment>) {
        fragment.startActivity(
            Intent(fragment.requireContext(), FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
                .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, extras)
        )
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        fragment.startActivity(Intent(fragment.requireContext(), cls).putExtras(extras), options)
    }
}
