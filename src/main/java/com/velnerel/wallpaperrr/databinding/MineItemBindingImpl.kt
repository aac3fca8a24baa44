/*
 * Follows the same dirty-flag scheme as LvDialogEvaluationBindingImpl, for a row whose bound views
 * are mapped across several root views. Each setter records its bit and requests a rebind.
 * executeBindings sets the image resource and the text only for the bits that changed, or for
 * everything after invalidateAll.
 */
package com.velnerel.wallpaperrr.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.velnerel.wallpaperrr.BR

/**
 * Binds one row of the mine page: icon imgRs (slot 1) and title (slot 2). Built from the array of
 * the layout's root views. Dirty bits: 0x1 imgRs, 0x2 title, 0x4 full invalidation.
 */
class MineItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: Array<View>,
    bindings: Array<Any?>
) : MineItemBinding(bindingComponent, root[0], 0) {
    /**
     * Holds -1 (every bit set) until the constructor's invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    override fun setImgRs(imgRs: Int?) {
        mImgRs = imgRs
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.imgRs)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.imgRs -> setImgRs(variable as Int?)
            BR.title -> setTitle(variable as String?)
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
        // 0x5 is the imgRs bit 0x1 plus the invalidation bit 0x4. A call to setTitle alone leaves
        // 0x2, so the image is skipped and only the text is rewritten.
        if (dirtyFlags and 0x5L != 0L) {
            // safeUnbox turns a null imgRs into 0, so a pass before setImgRs is called passes
            // resource id 0.
            mboundView1.setImageResource(ViewDataBinding.safeUnbox(mImgRs))
        }
        if (dirtyFlags and 0x6L != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(mboundView2, mTitle)
        }
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        // The array form of setRootTag tags every root view with this binding, not only the first.
        setRootTag(root)
        invalidateAll()
    }
}
