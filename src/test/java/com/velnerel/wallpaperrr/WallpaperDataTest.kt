package com.velnerel.wallpaperrr

import android.os.Bundle
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.home_page.HomePageViewModel
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListViewModel
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabViewModel
import com.velnerel.wallpaperrr.module.live_tab.live_list.LiveWallListViewModel
import com.velnerel.wallpaperrr.module.search.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperDataTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var api: MyApi

    @Before
    fun setUp() {
        TestServer.start()
        api = GlobalContext.get().get()
    }

    private fun stored() = LitePal.findAll(AllItemBean::class.java).map { Triple(it.url, it.vurl, it.name) }

    @Test
    fun homePageLoadsStoreEveryItemOfEveryCategoryOnce() = runBlocking {
        val expected = mutableListOf<Triple<String?, String?, String?>>()
        api.getPicTitleData("t", "STATIC_WALLPAPER").data!!.typeList!!.forEach { t ->
            api.getPictureData(t.id!!, 22).data.contents!!.forEach { expected += Triple(it.url, it.url, t.name) }
        }
        api.getGifTitleData().data!!.typeList!!.forEach { t ->
            api.getGifData(t.id!!).data.contents!!.forEach { expected += Triple(it.gifUrl, it.url, t.name) }
        }
        val vm = HomePageViewModel(app, api)
        repeat(2) {
            assertEquals(3, vm.loadStaticWallpapers().size)
            assertEquals(2, vm.loadGifWallpapers().size)
        }
        assertEquals(18, expected.size)
        assertEquals(expected.sortedBy { it.toString() }, stored().sortedBy { it.toString() })
    }

    @Test
    fun liveTabListsGifCategoriesInOrderAndUnknownCategoryHasNoItems() = runBlocking {
        val titles = LiveWallTabViewModel(app, api).fetchTitles()
        assertEquals(listOf("动态风光" to 11, "炫彩" to 12), titles.map { it.name to it.id })
        for (static in listOf(false, true)) {
            val args = Bundle().apply { putInt("typeId", 999); putBoolean("static", static) }
            assertEquals(0, LiveWallListViewModel(app, api, args).searchItems().size)
        }
    }

    @Test
    fun searchListsStoredItemsWhoseNameContainsKeyword() = runBlocking {
        listOf("风景", "动态风光", "炫彩", null).forEachIndexed { i, n -> AllItemBean(i, "u$i", "v$i", n).save() }
        val vm = SearchViewModel(app)
        fun names() = runBlocking { vm.searchItems().map { it.name } }
        vm.keyword.value = "风"
        assertEquals(listOf("风景", "动态风光"), names())
        vm.keyword.value = ""
        assertEquals(listOf("风景", "动态风光", "炫彩"), names())
        vm.keyword.value = "海"
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun homeListReturnsAtMostTwentyStoredItems() = runBlocking {
        repeat(25) { AllItemBean(it, "u$it", "u$it", "风景").save() }
        val items = HomeListViewModel(app, api, Bundle().apply { putInt("position", 1) }).searchItems()
        assertEquals(20, items.size)
        assertEquals(20, items.map { it.url }.distinct().size)
    }
}
