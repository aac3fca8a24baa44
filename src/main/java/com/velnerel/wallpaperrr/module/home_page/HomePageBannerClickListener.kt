/*
 * Opens LiveInterFragment from the home page banner, passing the clicked item's url as the "url"
 * extra.
 */
package com.velnerel.wallpaperrr.module.home_page

import com.welsalia.base.util.NavigationUtil
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.youth.banner.listener.OnBannerListener

class HomePageBannerClickListener(private val fragment: HomePageFragment) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        // The cast has no check, so every banner item must be an AllItemBean.
        NavigationUtil(fragment)
            .putExtra("url",(data as AllItemBean).url)
            .startFragment(LiveInterFragment::class.java)
    }
}
