/*
 * Holds a page's list in LiveData and reloads it through the subclass's suspend searchItems.
 * refresh and onDataLoaded both go through loadData, which runs searchItems inside execute. In
 * execute's onSuccess callback, loadData replaces items with the whole new list.
 */
package com.velnerel.wallpaperrr.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType

/**
 * 列表页面ViewModel的基类: searchItems() loads the list, items holds what the page shows.
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {

    val items = MutableLiveData<List<T>>()

    /** Paging counters that HomeListFragment resets; no load pages, so none reads them. */
    var currentPage = 0
    var loadedCount = 0

    abstract suspend fun searchItems(): List<T>

    fun refresh() = loadData(LoadType.REFRESH)

    /**
     * Called when fresh data has been stored; the list is loaded again.
     */
    fun onDataLoaded() = loadData(LoadType.REFRESH)

    fun loadData(type: LoadType) {
        execute { searchItems() }.onSuccess { list -> items.value = list }
    }
}
