// Stand-in for the maker's unpublished common library (com.welsalia.common.module.mine.privacylist): the privacy list screen.
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val personalized = arguments?.getBoolean("personalized_recommendation") ?: false
        return TextView(requireContext()).apply { text = "隐私清单\n个性化推荐: " + if (personalized) "开" else "关" }
    }
}
