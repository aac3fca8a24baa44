/*
 * Supplies StaticStateTabFragment's tabs by asking MyApi for the static wallpaper category list.
 */
package com.velnerel.wallpaperrr.module.staticstate

import android.app.Application
import com.velnerel.wallpaperrr.data.bean.staticstate.TitleSBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseViewModel

/**
 * A response with no data or no typeList becomes an empty list, and the fragment then builds a
 * pager with no pages.
 */
class StaticStateTabViewModel(
    app: Application,
    private val myApi: MyApi
) : MYBaseViewModel(app) {
    /**
     * The static-wallpaper categories, in the server's order.
     */
    suspend fun fetchTitles(): List<TitleSBean> =
        myApi.getPicTitleData("APP_ID_PLACEHOLDER", "STATIC_WALLPAPER").data?.typeList ?: emptyList()
}
