/*
 * Turns the type list of the getGifTitleData response into TitleBean name and id pairs for the tab
 * pager.
 */
package com.velnerel.wallpaperrr.module.live_tab

import android.app.Application
import com.velnerel.wallpaperrr.data.bean.TitleBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseViewModel

class LiveWallTabViewModel(
    app:Application,
    private val myApi: MyApi
) : MYBaseViewModel(app) {
    suspend fun fetchTitles(): List<TitleBean> {
        val ret = ArrayList<TitleBean>()
        // A null data or typeList yields an empty list rather than failing.
        myApi.getGifTitleData().data?.typeList?.forEach {
            ret.addAll(listOf(TitleBean(it.name, it.id)))
        }
        return ret
    }
}
