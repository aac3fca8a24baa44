/*
 * Shows wallpaper items in a two-column vertical grid and opens a detail fragment for the tapped
 * item. The view model is built from the fragment arguments. initView binds it to the layout and
 * runs the wallpaper loads, calling onDataLoaded on success. onResume resets the page counters and
 * asks for a refresh load.
 */
package com.velnerel.wallpaperrr.module.home_page.hoemlist

import adapter.bindingAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.NavigationUtil
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.databinding.HomeFragmentListBinding
import com.velnerel.wallpaperrr.module.base.MYBaseListFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import page.PageConfig

class HomeListFragment :
    MYBaseListFragment<HomeFragmentListBinding, HomeListViewModel, AllItemBean>() {
    /**
     * Koin hands the fragment arguments to the view model's definition as a parameter.
     */
    override val viewModel: HomeListViewModel by viewModel { parametersOf(arguments) }
    override val pageAdapter = bindingAdapter<AllItemBean>(R.layout.item_home)

    override fun onItemClick(itemView: View, view: View, item: AllItemBean) {
        val navigator = NavigationUtil(this)
        // The tapped item's url goes under the key "url" for the opened fragment to read.
        navigator.putExtra("url", item.url)
        navigator.startFragment(LiveInterFragment::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel


        viewModel.execute {
            // 依次加载静态和动态壁纸
            viewModel.loadStaticWallpapers()
            viewModel.loadGifWallpapers()
        }.onSuccess {
            viewModel.onDataLoaded()

        }.onError { throwable ->
            throwable.message

        }


        // topBar may be null, and the safe call then skips clearing the title.
        topBar?.setTitle("")

    }

    override fun onResume() {
        super.onResume()
        // Both counters go back to zero before the refresh, so each resume starts counting afresh.
        viewModel.currentPage = 0
        viewModel.loadedCount = 0
        viewModel.loadData(LoadType.REFRESH)
    }

    override fun createPageConfig(): PageConfig.Builder {
        val builder = super.createPageConfig()
        // Swaps the base config's empty-state layout for this screen's own.
        builder.emptyLayoutId = R.layout.empty_list_layout
        return builder
    }

    /**
     * Paging is off here, and loadMoreType below is NONE as well.
     */
    override val isPagingEnabled: Boolean

        get() = false


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, scrolling vertically, not reversed.
        return GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }



    override val loadMoreType: LoadMoreType get() = LoadMoreType.NONE

}
