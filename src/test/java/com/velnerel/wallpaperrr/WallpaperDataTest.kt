/*
 * Tests the data view models against the local server. HomePageViewModel's loads must store each
 * item of every category exactly once, SearchViewModel with no keyword lists only named items, and
 * HomeListViewModel caps its result. The api is the Koin MyApi that TestServer.start has pointed
 * at the server.
 */
package com.velnerel.wallpaperrr

import android.os.Bundle
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.home_page.HomePageViewModel
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListViewModel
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

    /**
     * Triples of url, vurl and name, the same fields the expected list is built from.
     */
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
        // Loading twice must not double the rows, so the second round only repeats what is already
        // stored.
        repeat(2) {
            vm.loadStaticWallpapers()
            vm.loadGifWallpapers()
        }
        // Sorting both sides by toString makes the comparison ignore order.
        assertEquals(expected.sortedBy { it.toString() }, stored().sortedBy { it.toString() })
    }

    @Test
    fun searchWithNoKeywordListsEveryStoredItemThatHasAName() = runBlocking {
        // The fourth item has no name and must be left out; the others keep their saving order.
        listOf("风景", "动态风光", "炫彩", null).forEachIndexed { i, n -> AllItemBean(i, "u$i", "v$i", n).save() }
        assertEquals(listOf("风景", "动态风光", "炫彩"), SearchViewModel(app).searchItems().map { it.name })
    }

    @Test
    fun homeListReturnsAtMostTwentyStoredItems() = runBlocking {
        repeat(25) { AllItemBean(it, "u$it", "u$it", "风景").save() }
        // With 25 items stored, exactly 20 distinct ones come back.
        val items = HomeListViewModel(app, api, Bundle().apply { putInt("position", 1) }).searchItems()
        assertEquals(20, items.size)
        assertEquals(20, items.map { it.url }.distinct().size)
    }
}
