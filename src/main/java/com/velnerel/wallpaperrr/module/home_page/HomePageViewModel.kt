/*
 * Fetches wallpaper categories from MyApi, caches each category's items locally and returns the
 * category titles to the caller. Both loaders first request the title list, then request each
 * category's contents one after another and upsert every item keyed by its url, tagging it with
 * the category name.
 */
package com.velnerel.wallpaperrr.module.home_page

import android.app.Application
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.bean.TitleBean
import com.velnerel.wallpaperrr.data.bean.staticstate.TitleSBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseViewModel
import util.PrefsHelper

class HomePageViewModel (app: Application, myApi: MyApi) : MYBaseViewModel(app) {

    val api: MyApi = myApi

    init {
        // Resets the "hasHp" preference to false whenever this view model is created.
        PrefsHelper.saveValue(app, "hasHp", false)
    }

    suspend fun loadStaticWallpapers() :List<TitleSBean>{
        val list = mutableListOf<TitleSBean>()

        api.getPicTitleData(token = "YOUR_API_TOKEN", "STATIC_WALLPAPER").data?.let {
            it.typeList?.map {

                val subName = it.name

                list.add(TitleSBean(subName, it.id))

                val contents = api.getPictureData(it.id!!, 22).data.contents
                contents?.map {
                    // The item's url fills both url arguments; saveOrUpdate matches rows whose url
                    // equals it, so reloading updates those rows instead of inserting duplicates.
                    AllItemBean(it.id, it.url, it.url, subName).saveOrUpdate("url = ?", it.url)
                }
            }
        }

        return list
    }

    suspend fun loadGifWallpapers() :List<TitleBean>{
        val list = mutableListOf<TitleBean>()

        api.getGifTitleData().data?.let {
            it.typeList?.map {  it ->
                val subName = it.name

                list.add(TitleBean(subName,it.id))

                val contents = api.getGifData(it.id!!).data.contents
                contents?.map {
                    AllItemBean(it.id, it.gifUrl, it.url, subName).saveOrUpdate("url = ?", it.gifUrl)
                }
            }
        }

        return list
    }
}
