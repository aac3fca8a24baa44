// Stand-in for the binding of the maker's list library layout item_history: the saved keyword, a click goes to the item listener.
package com.welsalia.base.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.data.bean.Save
import listener.OnItemClickListener

class ItemHistoryBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    private var mDirtyFlags: Long = -1
    private val mboundView0 = mapBindings(bindingComponent, root, 1, null, null)[0] as TextView
    private var mViewModel: Save? = null
    private var mOnItemClickListener: OnItemClickListener<Save>? = null

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // In this stub a new listener is only stored, with no dirty flag or rebind as a
            // generated binding would do; the click lambda reads it at click time.
            BR.onItemClickListener -> mOnItemClickListener = variable as OnItemClickListener<Save>?
            BR.viewModel -> {
                mViewModel = variable as Save?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Sets the text on every pass, whatever the dirty flags hold.
        synchronized(this) { mDirtyFlags = 0 }
        TextViewBindingAdapter.setText(mboundView0, mViewModel?.history)
    }

    init {
        mboundView0.setTag(null)
        setRootTag(root)
        mboundView0.setOnClickListener { v ->
            val item = mViewModel
            if (item != null) mOnItemClickListener?.onItemClick(mboundView0, v, item)
        }
        invalidateAll()
    }
}
