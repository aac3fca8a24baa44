/*
 * Requests the tab-change interstitial whenever a different tab page becomes selected, passing a
 * no-op success action. Scroll events are ignored.
 */
package com.velnerel.wallpaperrr.module.home_page

import androidx.viewpager.widget.ViewPager
import com.velnerel.wallpaperrr.util.showRewardAd

class TabPageChangeListener(private val fragment: HomePageFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        fragment.showRewardAd("change_type_inter_ad", successAction = TypeChangeAdCallback)
    }
}
