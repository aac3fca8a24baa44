/*
 * Connects a dialog layout's two click listeners to its views through dirty flags. Each setter
 * stores its listener, sets its bit, notifies observers and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and pushes only the listeners whose bit, or the
 * full-invalidation bit, is set. setVariable reaches the same setters by BR id. The constructor
 * maps the three tagged views, clears their tags and invalidates everything, so the first pass
 * binds both listeners.
 */
package com.velnerel.wallpaperrr.databinding

import adapter.ViewListenerUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.wallpaperrr.BR

/**
 * Binds the rate-us dialog: the cancel (slot 1) and confirm (slot 2) buttons take the listeners
 * onClickCancel and onClickConfirm. Dirty bits: 0x1 cancel, 0x2 confirm, 0x4 full invalidation.
 */
class LvDialogEvaluationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : LvDialogEvaluationBinding(bindingComponent, root, 0) {
    /**
     * Holds -1 (every bit set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    override fun setOnClickCancel(onClickCancel: View.OnClickListener?) {
        mOnClickCancel = onClickCancel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickCancel)
        super.requestRebind()
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // This assigns rather than ORs: the 0x4 bit alone makes executeBindings apply both
        // listeners, so the earlier bits are not needed.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // A non-null value of the wrong type throws ClassCastException here; an unknown id
            // returns false instead.
            BR.onClickCancel -> setOnClickCancel(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit on the cleared value and requests another rebind, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0x5 is the cancel bit 0x1 plus the invalidation bit 0x4. After only setOnClickConfirm
        // the flags are 0x2, so this branch is skipped; after invalidateAll they are 0x4, so both
        // branches run.
        if (dirtyFlags and 0x5L != 0L) {
            ViewListenerUtil.setClickCallback(mboundView1, mOnClickCancel)
        }
        if (dirtyFlags and 0x6L != 0L) {
            ViewListenerUtil.setClickCallback(mboundView2, mOnClickConfirm)
        }
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
