/*
 * Holds three views of a layout with no bound variables. The dirty flag only lets invalidateAll
 * schedule a pass that executeBindings finishes without touching any view.
 */
package com.velnerel.wallpaperrr.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.wallpaperrr.R

/**
 * Binds the set-wallpaper choice sheet: allSet, scoketName and window (slots 1 to 3); their clicks
 * are set by the page that shows it.
 */
class DialogHintLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : DialogHintLayoutBinding(bindingComponent, root, 0,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView) {
    /**
     * -1 marks every bit pending until init's invalidateAll narrows it to 0x1.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * mapBindings fills 4 slots: the root LinearLayout at 0, then allSet, scoketName and window at
     * 1 to 3, found through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Every variable id is refused with false, because the layout declares none.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.allSet, 1)
            put(R.id.scoketName, 2)
            put(R.id.window, 3)
        }
    }

    /**
     * Clears the root's tag, marks the root as belonging to this binding, and leaves one pass
     * pending.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
