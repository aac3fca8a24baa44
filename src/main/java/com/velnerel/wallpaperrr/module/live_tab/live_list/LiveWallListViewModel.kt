/*
 * Loads the wallpapers of the category named in the argument bundle and maps each entry to
 * AllItemBean with the bundle's title attached. The picture branch passes the entry's url twice;
 * the gif branch passes gifUrl, then url. A null contents list yields an empty list, which makes
 * the list page show its empty layout.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list

import android.app.Application
import android.os.Bundle
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseListViewModel

/**
 * The wallpapers of one category ("typeId", "title"): GIFs, or pictures when "static" is set.
 */
class LiveWallListViewModel(app: Application, private val api: MyApi, private val bundle: Bundle) :
    MYBaseListViewModel<AllItemBean>(app) {

    override suspend fun searchItems(): List<AllItemBean> {
        val typeId = bundle.getInt("typeId")
        val title = bundle.getString("title")
        return if (bundle.getBoolean("static")) {
            api.getPictureData(typeId, 22).data.contents?.map { AllItemBean(it.id, it.url, it.url, title) } ?: emptyList()
        } else {
            api.getGifData(typeId).data.contents?.map { AllItemBean(it.id, it.gifUrl, it.url, title) } ?: emptyList()
        }
    }
}
