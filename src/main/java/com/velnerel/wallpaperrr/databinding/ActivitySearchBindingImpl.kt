/*
 * Keeps the search box and the view model's keyword in step. executeBindings pushes keyword into
 * editText, and a text watcher installed on a full rebind pushes typed text back. Setters and
 * field changes only set dirty bits under a lock and request a rebind.
 */
package com.velnerel.wallpaperrr.databinding

import android.text.Editable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.velnerel.wallpaperrr.module.search.SearchViewModel

/**
 * Binds the search page. editText (slot 1) is bound both ways to viewModel.keyword, observed in
 * local field 0. Dirty bits: 0x1 keyword, 0x2 page, 0x4 viewModel, 0x8 full invalidation.
 */
class ActivitySearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : ActivitySearchBinding(bindingComponent, root, 1,
    bindings[1] as EditText,
    bindings[2] as RecyclerView,
    bindings[3] as LinearLayout,
    bindings[4] as RecyclerView) {
    /**
     * Starts with every bit set. init's invalidateAll replaces it with 0x8, so the first pass both
     * binds the text and installs the watcher.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    // editText's text changed: write it back to viewModel.keyword
    private val editTextandroidTextAttrChanged = InverseBindingListener {
        val callbackArg0 = editText.text.toString()
        // If viewModel or keyword is null, the typed text is dropped.
        mViewModel?.keyword?.value = callbackArg0
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * page sets bit 0x2, which the 0xd mask in executeBindings ignores, so changing only the page
     * rebinds nothing.
     */
    override fun setPage(page: SearchFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SearchViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SearchFragment?)
            BR.viewModel -> setViewModel(variable as SearchViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only a change to local field 0 (keyword) reported as BR._all sets bit 0x1. Returning true
     * makes the base class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0xd is 0x1 | 0x4 | 0x8. For example, setViewModel sets 0x4, and 0x4 & 0xd is nonzero, so
        // keyword is read again. setPage sets 0x2, and 0x2 & 0xd is 0.
        if (dirtyFlags and 0xdL != 0L) {
            val keyword: MutableLiveData<String>? = mViewModel?.keyword
            // Moving the observation in slot 0 drops the observer on the previous keyword and
            // observes the new one, or nothing when keyword is null.
            updateLiveDataRegistration(0, keyword)
            // setText leaves the EditText alone when its text already matches, so the watcher's
            // write-back does not loop.
            TextViewBindingAdapter.setText(editText, keyword?.value)
        }
        if (dirtyFlags and 0x8L != 0L) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    editTextandroidTextAttrChanged.onChange()
                }
            })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerView, 2)
            put(R.id.searchBusLineLl, 3)
            put(R.id.searchBusLineRv, 4)
        }
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        editText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
