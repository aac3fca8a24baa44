/*
 * Builds the home list of wallpapers, sampling up to 20 saved items for positions 0 to 2.
 * searchItems starts a job through execute that fetches the GIF and static wallpaper categories
 * from MyApi and saves each picture as an AllItemBean row in LitePal. It then reads that table.
 */
package com.velnerel.wallpaperrr.module.home_page.hoemlist

import android.app.Application
import android.os.Bundle
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.bean.TitleBean
import com.velnerel.wallpaperrr.data.bean.staticstate.TitleSBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseListViewModel
import kotlin.random.Random
import org.litepal.LitePal

class HomeListViewModel (app: Application, myApi: MyApi,bundle: Bundle) : MYBaseListViewModel<AllItemBean>(app) {
    val api: MyApi = myApi
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing "position" behaves like
     * position 0.
     */
    val position: Int = bundle.getInt("position")

    /**
     * 后台刷新分类数据，同时从数据库中随机取出最多20条
     */
    override suspend fun searchItems(): MutableList<AllItemBean> {
        val coroutine = execute {
            loadGifWallpapers()
            loadStaticWallpapers()
        }
        coroutine.onSuccess { list -> list.toString() }
        coroutine.onError { throwable -> throwable.message }
        // Positions 0, 1 and 2 all read the same full table, and each result is shuffled on its
        // own; any other position yields an empty list.
        val allItemList: List<AllItemBean> = when (position) {
            0, 1, 2 -> LitePal.findAll(AllItemBean::class.java)
            else -> emptyList()
        }
        // With 35 stored rows, the result is 20 random rows; with 7 rows, it is all 7 in random
        // order.
        return allItemList
            .shuffled(Random.Default) // 打乱列表
            .take(if (allItemList.size <= 20) allItemList.size else 20) // 取前20个
            .toMutableList() // 转换回可变列表
    }
    /**
     * 加载静态壁纸
     */
    suspend fun loadStaticWallpapers(): List<TitleSBean> {
        val titleSBeans = arrayListOf<TitleSBean>()
        // A null data or typeList ends the load with an empty list, and nothing is saved.
        val titleData = api.getPicTitleData("APP_ID_PLACEHOLDER", "STATIC_WALLPAPER").data ?: return titleSBeans
        val typeList = titleData.typeList ?: return titleSBeans

        // 遍历所有的分类ID
        for (staticTitleBean in typeList) {
            // saveOrUpdate matches rows on url, so refetching a picture updates its row and stores
            // this category name.
            titleSBeans.add(TitleSBean(staticTitleBean.name, staticTitleBean.id))

            // 根据分类ID获取该分类下的图片数据
            api.getPictureData(staticTitleBean.id!!, 22)
                .data.contents?.forEach {
                    // 保存每张图片数据到数据库中
                    AllItemBean(it.id, it.url, it.url, staticTitleBean.name).saveOrUpdate("url = ?", it.url)
                }


        }
        // 返回所有分类
        return titleSBeans
    }
    /**
     * 加载动态壁纸
     */
    suspend fun loadGifWallpapers(): List<TitleBean> {
        val gifList =  arrayListOf<TitleBean>()
        val titleData = api.getGifTitleData().data ?: return gifList
        val typeList = titleData.typeList ?: return gifList
        // 遍历所有的 GIF 类型并获取每个类型下的图片数据
        for (gifTitleBean in typeList) {

            // GIF rows store gifUrl first and url second, and they are matched on gifUrl rather
            // than url.
            gifList.add(TitleBean(gifTitleBean.name, gifTitleBean.id))

            // 根据分类ID获取该分类下的图片数据
            api.getGifData(gifTitleBean.id!!)
                .data.contents?.forEach {
                    // 保存每张图片数据到数据库中
                    AllItemBean(it.id, it.gifUrl, it.url,gifTitleBean.name).saveOrUpdate("url = ?", it.gifUrl)
                }
        }
        // 返回所有分类
        return gifList
    }
}
