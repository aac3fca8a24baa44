/*
 * Shows one category of wallpapers as a two-column grid, without a top bar or translucent status
 * bar, on the shared list base with an empty-list layout. newInstance puts the category id and
 * title into the fragment arguments, and Koin hands that bundle to the view model. Tapping an item
 * opens LiveInterFragment with the item's vurl as "url".
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list

import adapter.bindingAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.databinding.HomeFragmentListBinding
import com.velnerel.wallpaperrr.module.base.MYBaseListFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.welsalia.base.util.NavigationUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import page.PageConfig

/**
 * One page of the wallpaper tabs: the wallpapers of one category in a two-column grid.
 */
class LiveWallListFragment : MYBaseListFragment<HomeFragmentListBinding, LiveWallListViewModel, AllItemBean>() {

    /**
     * requireArguments throws if the fragment was made without a bundle; it runs only when
     * viewModel is first read.
     */
    override val viewModel: LiveWallListViewModel by viewModel { parametersOf(requireArguments()) }
    override val pageAdapter = bindingAdapter<AllItemBean>(R.layout.item_home)

    override fun isTopBarEnabled(): Boolean = false

    override fun isImmersive(): Boolean = false

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun createPageConfig(): PageConfig.Builder =
        super.createPageConfig().apply { emptyLayoutId = R.layout.empty_list_layout }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // With a lifecycle owner set, LiveData used in the layout's expressions updates while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.refresh()
    }

    // Opens the wallpaper itself: the video of a live wallpaper, the picture of a static one.
    override fun onItemClick(itemView: View, view: View, item: AllItemBean) {
        NavigationUtil(this).putExtra("url", item.vurl).startFragment(LiveInterFragment::class.java)
    }

    companion object {
        /**
         * The fragment is built through fm's fragment factory, so a custom factory on fm is used.
         * The typeId and title arguments are kept when the fragment is recreated.
         */
        fun newInstance(fm: FragmentManager, typeId: Int, title: String): Fragment =
            fm.fragmentFactory.instantiate(LiveWallListFragment::class.java.classLoader!!, LiveWallListFragment::class.java.name)
                .apply { arguments = Bundle().apply { putInt("typeId", typeId); putString("title", title) } }
    }
}
