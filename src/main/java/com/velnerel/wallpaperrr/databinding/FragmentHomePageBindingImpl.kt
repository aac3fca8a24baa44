/*
 * Holds the home page's views and its page and viewModel variables. setVariable routes each value
 * by its BR id, and setPage sets a dirty bit and requests a rebind whose pass only clears the
 * flags.
 */
package com.velnerel.wallpaperrr.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.home_page.HomePageFragment
import com.velnerel.wallpaperrr.module.home_page.HomePageViewModel
import com.youth.banner.Banner

/**
 * Binds the home page: banner, tabLayout and viewPager are found by id (slots 1 to 3). No view
 * reads a variable, so executeBindings only clears the flags.
 */
class FragmentHomePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : FragmentHomePageBinding(bindingComponent, root, 0,
    bindings[1] as Banner<*, *>,
    bindings[2] as TabLayout,
    bindings[3] as QMUIViewPager) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * mapBindings fills 4 slots: the root LinearLayout at 0, then the three views listed in
     * sViewsWithIds at 1 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model: it sets no dirty bit, sends no notifyPropertyChanged and
     * requests no rebind.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        mViewModel = viewModel
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * 0x4 marks a full invalidation. init calls this, so one pass is pending right after
     * construction.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false for any id other than page or viewModel, which tells the caller this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomePageFragment?)
            BR.viewModel -> setViewModel(variable as HomePageViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are registered (local field count 0), so field changes are never
     * handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.banner, 1)
            put(R.id.tabLayout, 2)
            put(R.id.viewPager, 3)
        }
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
