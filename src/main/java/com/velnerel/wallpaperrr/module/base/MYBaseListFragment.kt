/*
 * Adds a RecyclerView list, fed from the view model's items LiveData, to the base page.
 * createBinding can take a layout id from the page config instead of the reflective lookup.
 * onCreateView can stack a hidden empty view over the page in a FrameLayout. onViewCreated wires
 * the list before the base class runs initView.
 */
package com.velnerel.wallpaperrr.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.wallpaperrr.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener
import page.PageConfig

/**
 * 列表页面的基类: shows the view model's items through pageAdapter in the layout's recyclerView,
 * and the empty layout over the page while the list is empty.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> :
    MYBaseFragment<B, VM>(), OnItemClickListener<T> {

    abstract val pageAdapter: CommonAdapter<T>

    open val isPagingEnabled: Boolean get() = false

    open val loadMoreType: LoadMoreType get() = LoadMoreType.NONE

    /**
     * Built on first use, in createBinding, so an override of createPageConfig runs after
     * construction. It is built only once, so createBinding and onCreateView read the same config.
     */
    private val pageConfig by lazy { createPageConfig() }

    private var emptyView: View? = null

    open fun createPageConfig(): PageConfig.Builder = PageConfig.Builder()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * A rootLayoutId of 0 counts as unset and falls back to the base class's reflective lookup.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        if (pageConfig.rootLayoutId != 0) DataBindingUtil.inflate(inflater, pageConfig.rootLayoutId, container, false)
        else super.createBinding(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val page = super.onCreateView(inflater, container, savedInstanceState)
        if (pageConfig.emptyLayoutId == 0) {
            emptyView = null
            return page
        }
        val frame = FrameLayout(requireContext())
        val empty = inflater.inflate(pageConfig.emptyLayoutId, frame, false)
        empty.visibility = View.GONE
        emptyView = empty
        // The empty view is added after the page, so it draws on top of it while visible.
        frame.addView(page)
        frame.addView(empty)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain a RecyclerView with id recyclerView; otherwise this line throws
        // NullPointerException.
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = pageAdapter
        viewModel.items.observe(viewLifecycleOwner) { list ->
            pageAdapter.submitList(list)
            emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        // The super call comes last so that the adapter and observer exist before initView runs; a
        // refresh started in initView then reaches the list.
        super.onViewCreated(view, savedInstanceState)
    }
}
