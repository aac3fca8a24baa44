/*
 * Binds nothing: invalidateAll sets the one dirty bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.velnerel.wallpaperrr.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds a layout without variables: only the root is mapped. */
class ItemTestBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemTestBinding(bindingComponent, root, 0) {
    /**
     * Holds -1 at declaration; init's invalidateAll makes it 0x1.
     */
    private var mDirtyFlags: Long = -1

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Clears the flag under the lock and updates no view, since there is nothing to bind.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    init {
        (mapBindings(bindingComponent, root, 1, null, null)[0] as View).setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
