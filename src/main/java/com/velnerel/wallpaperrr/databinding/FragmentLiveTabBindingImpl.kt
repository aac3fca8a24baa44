/*
 * Binds a tab screen layout held in a 5-slot view array, passing a banner, a tab layout and a view
 * pager in slots 2–4 to the base class. It keeps slots 0 and 1 itself. Slot 1 gets one click
 * listener that opens SearchFragment through NavigationUtil for the current page. As in the
 * sibling binding, invalidateAll sets bit 0x4, and executeBindings attaches the listener only
 * while that bit is pending.
 */
package com.velnerel.wallpaperrr.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.NavigationUtil
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabViewModel
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.youth.banner.Banner
import adapter.ViewListenerUtil
import callback.OnClickListener

class FragmentLiveTabBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : FragmentLiveTabBinding(bindingComponent, root, 0,
    bindings[2] as Banner<*, *>,
    bindings[3] as TabLayout,
    bindings[4] as QMUIViewPager), OnClickListener.ClickCallback {
    /**
     * Starts at -1 and is replaced by 0x4 when the init block calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mCallback3: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    public override fun setPage(page: LiveWallTabFragment?) {
        // The 0x1 bit set here is not tested by executeBindings, and the click handler reads mPage
        // at click time.
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun setViewModel(viewModel: LiveWallTabViewModel?) {
        // Stored without a dirty bit or rebind.
        mViewModel = viewModel
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than BR.page and BR.viewModel.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as LiveWallTabFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LiveWallTabViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // This is the only bit checked, so the listener is attached after construction or
        // invalidateAll.
        if (dirtyFlags and 0x4L != 0L) {
            ViewListenerUtil.setOnClick(this.mboundView1, mCallback3)
        }
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // sourceId is not checked because the only listener created here uses id 1, and a null
        // page ignores the click.
        val pageFragment: LiveWallTabFragment? = mPage
        if (pageFragment != null) {
            // Opens the search page
            NavigationUtil(pageFragment).startFragment(SearchFragment::class.java)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These slot numbers must match the bindings indices used in the constructor.
            sViewsWithIds.put(R.id.banner, 2)
            sViewsWithIds.put(R.id.tabLayout, 3)
            sViewsWithIds.put(R.id.viewPager, 4)
        }
    }

    init {
        // Slots 0 and 1 are cast and their tags cleared, and setRootTag then ties this binding to
        // root.
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = OnClickListener(this, 1)
        // Runs after mCallback3 exists, so the first pass attaches a listener that is already set.
        invalidateAll()
    }
}
