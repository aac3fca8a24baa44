/*
 * Holds the search keyword and, on each search, loads every stored AllItemBean from LitePal and
 * keeps those whose name contains the keyword.
 */
package com.velnerel.wallpaperrr.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.module.base.MYBaseListViewModel
import org.litepal.LitePal

class SearchViewModel(app: Application) : MYBaseListViewModel<AllItemBean>(app) {

    val keyword = MutableLiveData("")

    override suspend fun searchItems(): List<AllItemBean> {
        val items = LitePal.findAll(AllItemBean::class.java)

        //搜索
        return items.filter { it.name?.contains(keyword.value!!) ?: false }
    }
}
