/*
 * Shows an AllItemBean's url in the root ImageView and routes its clicks. The constructor maps one
 * slot, and init keeps it as mboundView0, builds mCallback1 with this as target, and marks full
 * invalidation. executeBindings then loads the image and installs mCallback1. A later click
 * reaches _internalCallbackOnClick, which forwards it to the current listener.
 */
package com.velnerel.wallpaperrr.databinding

import adapter.ViewListenerUtil
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickListener
import com.bumptech.glide.Glide
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import listener.OnItemClickListener

/**
 * Binds one cell of a wallpaper grid: the root image shows viewModel.url, a click goes to
 * onItemClickListener with the item. Dirty bits: 0x1 listener, 0x2 viewModel, 0x4 full invalidation.
 */
class ItemHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : ItemHomeBinding(bindingComponent, root, 0), OnClickListener.ClickCallback {
    /**
     * Init sets 0x4 here; setViewModel ORs in 0x2, while no setter ever sets 0x1.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ImageView
    /**
     * Created once in init with source id 1; it is installed on the image only during a
     * full-invalidation pass.
     */
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    // The listener is read at click time, so it needs no rebinding.
    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener<AllItemBean>?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun setViewModel(viewModel: AllItemBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onItemClickListener -> setOnItemClickListener(variable as OnItemClickListener<AllItemBean>?)
            BR.viewModel -> setViewModel(variable as AllItemBean?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 0x6 reloads the image on a new viewModel or a full invalidation. For example, flags
        // 0x4 after init load the url and also pass the 0x4 test below, while a later 0x2 only
        // reloads the image and keeps the installed callback.
        if (dirtyFlags and 0x6L != 0L) {
            Glide.with(mboundView0).load(mViewModel?.url).into(mboundView0)
        }
        if (dirtyFlags and 0x4L != 0L) {
            ViewListenerUtil.setClickCallback(mboundView0, mCallback1)
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. A click is dropped unless
     * the listener, the current item and the clicked view are all non-null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val listener = mOnItemClickListener
        val item = mViewModel
        if (listener != null && item != null && callbackArg != null) {
            listener.onItemClick(mboundView0, callbackArg, item)
        }
    }

    init {
        mboundView0 = bindings[0] as ImageView
        mboundView0.setTag(null)
        setRootTag(root)
        // Assigned before invalidateAll so that a rebind that installs the callback never reads it
        // unassigned.
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }
}
