/*
 * Binds the state-tab layout to a StaticStateTabFragment page. The banner, tab layout and view
 * pager are found by id through sViewsWithIds and handed to the base class. The only bound
 * behaviour is a click on the rounded container at slot 1. That click goes through the shared
 * OnClickListener callback into _internalCallbackOnClick, which opens SearchFragment for the
 * current page.
 */
package com.velnerel.wallpaperrr.databinding

import adapter.ViewListenerUtil
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickListener
import com.welsalia.base.util.NavigationUtil
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabFragment
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabViewModel
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.youth.banner.Banner

/**
 * 0 observable fields; bindings[2] to bindings[4] are the id-mapped banner, tab layout and view
 * pager.
 */
open class FragmentStateTabBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentStateTabBinding(bindingComponent, root, 0, bindings[2] as Banner<*, *>, bindings[3] as TabLayout, bindings[4] as QMUIViewPager), OnClickListener.ClickCallback {
    /**
     * Bit 0x1 means the page was set and 0x4 a full invalidation. Only 0x4 is tested in
     * executeBindings.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mCallback1: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * With no included bindings, pending work depends only on this binding's own dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // Assigning 0x4 replaces any partial bits, so the next pass attaches the click callback.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as StaticStateTabFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as StaticStateTabViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(Page: StaticStateTabFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the view model: no bit is set and no rebind is requested, since executeBindings
     * never reads it.
     */
    override fun setViewModel(ViewModel: StaticStateTabViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The page is read at click time, so a later setPage takes effect without reattaching the
     * callback. With no page set, the click does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val page: StaticStateTabFragment? = mPage
        if (page != null) {
            NavigationUtil(page).startFragment(SearchFragment::class.java)
        }
    }

    /**
     * The callback is attached once, on a full invalidation. A page change alone (bit 0x1) clears
     * the flags here without touching any view.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x4L != 0L) {
            ViewListenerUtil.setClickCallback(mboundView1, mCallback1)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            // No includes. Three ids map to slots 2 to 4 of the five-slot array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.banner, 2)
            sViewsWithIds.put(R.id.tab, 3)
            sViewsWithIds.put(R.id.vp_state, 4)
        }
    }
}
