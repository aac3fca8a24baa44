/*
 * Binds the home list layout. The public constructor has mapBindings fill two slots, the root
 * FrameLayout in slot 0 and the view with R.id.recyclerView in slot 1, and the private constructor
 * passes slot 1 to the base class. Dirty bits are 0x1 for page and 0x4 for full invalidation, and
 * executeBindings just zeroes them.
 */
package com.velnerel.wallpaperrr.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListFragment
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListViewModel

/**
 * Binds a list page: the recyclerView (slot 1) the list base class fills. No view reads a variable.
 */
class HomeFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : HomeFragmentListBinding(bindingComponent, root, 0, bindings[1] as RecyclerView) {
    /**
     * Init leaves this at 0x4; a later setPage ORs in 0x1, giving 0x5 until executeBindings zeroes
     * it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    override fun setPage(page: HomeListFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Only stores the model: unlike setPage, it sets no bit and requests no rebind.
     */
    override fun setViewModel(viewModel: HomeListViewModel?) {
        mViewModel = viewModel
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * True for BR.page and BR.viewModel; false for any other id, so callers know the variable is
     * not in this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomeListFragment?)
            BR.viewModel -> setViewModel(variable as HomeListViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * Maps the RecyclerView id to slot 1 for mapBindings.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.recyclerView, 1) }
    }

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
