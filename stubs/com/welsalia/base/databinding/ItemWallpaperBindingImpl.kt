// Stand-in for the binding of the maker's list library layout item_wallpaper: the item's picture, a click goes to the item listener.
package com.welsalia.base.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import listener.OnItemClickListener

class ItemWallpaperBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    private var mDirtyFlags: Long = -1
    private val mboundView0 = mapBindings(bindingComponent, root, 1, null, null)[0] as ImageView
    private var mViewModel: AllItemBean? = null
    private var mOnItemClickListener: OnItemClickListener<AllItemBean>? = null

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // In this stub a new listener is only stored, with no dirty flag or rebind as a
            // generated binding would do; the click lambda reads it at click time.
            BR.onItemClickListener -> mOnItemClickListener = variable as OnItemClickListener<AllItemBean>?
            BR.viewModel -> {
                mViewModel = variable as AllItemBean?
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
        // Issues a new Glide request on every pass, whatever the dirty flags hold, so each rebind
        // loads the picture again.
        synchronized(this) { mDirtyFlags = 0 }
        Glide.with(mboundView0).load(mViewModel?.url).into(mboundView0)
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
