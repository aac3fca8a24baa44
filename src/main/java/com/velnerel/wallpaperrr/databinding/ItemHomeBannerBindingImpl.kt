/*
 * Shows an AllItemBean's url in the root ImageView. The public constructor maps one slot, and init
 * keeps it as mboundView0 and marks full invalidation. setViewModel flags the model and requests a
 * rebind, after which executeBindings loads the url with Glide.
 */
package com.velnerel.wallpaperrr.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.data.bean.AllItemBean

/**
 * Binds one banner page: the root image shows viewModel.url. Dirty bits: 0x1 viewModel, 0x2 full
 * invalidation.
 */
class ItemHomeBannerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : ItemHomeBannerBinding(bindingComponent, root, 0) {
    /**
     * Init's invalidateAll sets 0x2; a later setViewModel ORs in 0x1, so the next pass sees 0x3,
     * and either bit passes the 0x3 mask.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    override fun setViewModel(viewModel: AllItemBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * Accepts only BR.viewModel; a null variable passes the cast and clears the model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as AllItemBean?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared under the lock and the load runs outside it, so a
        // setViewModel during the load sets a bit that is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x3L != 0L) {
            Glide.with(mboundView0).load(mViewModel?.url).into(mboundView0)
        }
    }

    init {
        mboundView0 = bindings[0] as ImageView
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
