/*
 * Shows a search screen with a two-column grid of wallpaper results and, while the input is empty,
 * a three-column grid of past searches read from LitePal. Each edit that leaves non-empty text
 * stores the text in the view model's keyword and asks the view model to refresh. Submitting from
 * the keyboard also saves the text as a history row. Tapping a history entry writes its text into
 * the same keyword. Tapping a result opens LiveInterFragment with either the video or the image
 * address.
 */
package com.velnerel.wallpaperrr.module.search

import adapter.bindingAdapter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.NavigationUtil
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.bean.Save
import com.velnerel.wallpaperrr.databinding.ActivitySearchBinding
import com.velnerel.wallpaperrr.module.base.MYBaseListFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.velnerel.wallpaperrr.util.showRewardAd
import page.PageConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class SearchFragment : MYBaseListFragment<ActivitySearchBinding, SearchViewModel, AllItemBean>() {

    override fun createPageConfig(): PageConfig.Builder =
        super.createPageConfig().apply { rootLayoutId = R.layout.activity_search }

    override val viewModel: SearchViewModel by viewModel()

    override val pageAdapter = bindingAdapter<AllItemBean>(R.layout.item_wallpaper)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout binds to this fragment and to the view model, and setting the lifecycle owner
        // lets LiveData values in the layout update while the view is alive.
        binding.page = this@SearchFragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@SearchFragment

        topBar?.setTitle("")
        // The keyword is still empty here, and in SearchViewModel an empty keyword matches every
        // item with a non-null name, since any string contains the empty string.
        viewModel.refresh()  //预先加载一次数据

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit with non-empty text refreshes, so typing three letters one by one
                // refreshes three times. Clearing the field only swaps the grids back and leaves
                // the last keyword and results in place.
                if ("$editable".isNotEmpty()) {
                    binding.searchBusLineLl.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    viewModel.keyword.value = "$editable"
                    viewModel.refresh()

                } else {
                    binding.searchBusLineLl.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        })

        // Only a search the user submits goes into the history, not each prefix typed on the way.
        binding.editText.setOnEditorActionListener { _, _, _ ->
            val editable = binding.editText.text
            // The where query stops the same text from being stored twice, and refreshHistory then
            // reloads the whole table so a new row shows up.
            if ("$editable".isNotEmpty()) {
                //缓存
                if (LitePal.where("history=?", "$editable")
                        .findFirst(Save::class.java) == null
                ) {
                    Save("$editable").save()
                }

                refreshHistory()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the action still runs.
            false
        }

        // The null check keeps the history adapter from being built a second time if the
        // RecyclerView already has one.
        if (binding.searchBusLineRv.adapter == null) {
            binding.searchBusLineRv.layoutManager =
                GridLayoutManager(requireContext(), 3)
            // Each history row gets its Save item through the layout's viewModel variable and the
            // HistoryClickListener through its onItemClickListener variable.
            binding.searchBusLineRv.adapter =
                object : CommonAdapter<Save>(variableId = BR.viewModel, listenerVariableId = BR.onItemClickListener,
                    itemCallback = ListHelper.getSimpleItemCallback(),
                    itemClickListener = HistoryClickListener(this)) {
                    override fun getItemLayoutId(): Int = R.layout.item_history

                }
            refreshHistory()
        }

        // Adding the observers here is the first access to the lazy properties, so both are built
        // from the activity's result registry at this point.
        lifecycle.addObserver(loginLauncherObserver)
        lifecycle.addObserver(vipLauncherObserver)

        showRewardAd("search_inter_ad") {}
    }



    override fun isSwipeBackEnabled(): Boolean = false
    override val loadMoreType: LoadMoreType get() = LoadMoreType.NONE

    /**
     * 刷新缓存的历史listAdapter
     */
    private fun refreshHistory() {
        // Loads every stored Save row and hands the list to the history adapter, replacing what it
        // showed before.
        val items = LitePal.findAll(Save::class.java).toMutableList()
        (binding.searchBusLineRv.adapter as? CommonAdapter<Save>)?.submitList(items)
    }

    /**
     * 为Fragment专用的loginLauncher, 在fragment中管理onActivityResult
     */
    val loginLauncherObserver by lazy {
        // Lazy because requireActivity works only once the fragment is attached, and the first
        // access happens in onActivityCreated.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * 为Fragment专用的VipLauncher, 在fragment中管理onActivityResult
     */
    val vipLauncherObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }



    //列表项点击: mp4 打开视频地址, 否则打开图片地址
    override fun onItemClick(itemView: View, view: View, item: AllItemBean) {

        // The extension is the text after the last dot of the last path segment. For a path
        // /a/b.mp4?x=1 the segment is b.mp4 and the extension is mp4. A segment with no dot yields
        // the whole segment.
        val urlToUse = item.vurl!!
        val segments = Uri.parse(urlToUse).pathSegments
        val lastSegment = segments.lastOrNull()
        val extension = lastSegment?.substringAfterLast('.') ?: ""

        when {
            // The comparison is case-sensitive, so an MP4 extension takes the image branch.
            extension == "mp4"  -> {
                val url = item.vurl
                val navigation = NavigationUtil(this)
                navigation.putExtra("url", url)

                navigation.startFragment(LiveInterFragment::class.java)
            }
            else -> {
                // Both branches start the same fragment with the same extra key and differ only in
                // which address they pass.
                val url = item.url
                val navigation = NavigationUtil(this)
                navigation.putExtra("url", url)

                navigation.startFragment(LiveInterFragment::class.java)
            }
        }
    }

}
