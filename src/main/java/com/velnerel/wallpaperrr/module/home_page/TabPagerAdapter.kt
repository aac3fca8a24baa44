/*
 * Supplies the home tabs: one page per title in HomePageFragment.tabTitles. Each page is a
 * HomeListFragment created through the child manager's fragment factory and given its tab
 * position. Only the visible page is resumed.
 */
package com.velnerel.wallpaperrr.module.home_page

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListFragment

class TabPagerAdapter(private val fragment: HomePageFragment, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragment.tabTitles.size

    override fun getPageTitle(position: Int): CharSequence = fragment.tabTitles[position]

    override fun getItem(position: Int): Fragment {
        val listFragment = fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            HomeListFragment::class.java.name
        )
        // The position key, 0 to 2 for three titles, is the only argument the list page receives
        // here.
        listFragment.arguments = Bundle()
            .apply {
                putInt("position", position)
            }
        return listFragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        fragment.run {
        }
        super.setPrimaryItem(container, position, `object`)
    }
}
