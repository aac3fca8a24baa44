/*
 * Binds a live wallpaper fragment layout held in a 12-slot view array: it keeps slots 0–4 itself
 * and hands slots 5–11 to the base class. It turns four of its own views into click targets with
 * source ids 1 to 4, and all of them feed one dispatcher. invalidateAll sets bit 0x4, and
 * executeBindings attaches the listeners only while that bit is pending. Each click reads the
 * current page at click time and does nothing without one. The four clicks close the page, gate a
 * download, gate applying a wallpaper by file extension, and cycle a preview overlay.
 */
package com.velnerel.wallpaperrr.databinding

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.DownloadEvaluatedAction
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.DownloadEvaluationListener
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.DownloadInterAdCallback
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.DownloadRewardAdCallback
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterViewModel
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.PreviewInterAdCallback
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.UseEvaluatedAction
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.UseEvaluationListener
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.UseInterAdCallback
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.UseRewardAdCallback
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.WallpaperBindDialogSetup
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.WallpaperBottomDialogSetup
import com.velnerel.wallpaperrr.util.showLiveRewardAd
import com.velnerel.wallpaperrr.util.showRewardAd
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.welsalia.common.util.FeatureSwitch
import com.rainy.dialog.DialogBuilders
import util.ToastUtils
import adapter.ViewListenerUtil
import viewstate.ViewStateUtil
import com.rainy.dialog.EvaluationDialog
import callback.OnClickListener

/**
 * Binds a 12-slot view array. Slots 0–4 are the tagged views this class wires for clicks, and
 * slots 5–11 are mapped by id below and handed to the base class. Each bindings index must match the
 * slot its id maps to.
 */
class FragmentLiveInterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : FragmentLiveInterBinding(bindingComponent, root, 0,
    bindings[9] as TextView,
    bindings[5] as ImageView,
    bindings[10] as TextView,
    bindings[11] as RecyclerView,
    bindings[7] as LinearLayout,
    bindings[8] as TextView,
    bindings[6] as VideoView), OnClickListener.ClickCallback {
    /**
     * Starts at -1, with all bits set, but the init block's invalidateAll overwrites it with 0x4
     * before any binding pass runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundLinearLayout
    private val mboundView4: TextView
    /**
     * mCallback5 to mCallback8 carry source ids 1 to 4 for mboundView1 to mboundView4, and all
     * four route into _internalCallbackOnClick.
     */
    private val mCallback5: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback7: View.OnClickListener
    private val mCallback8: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Sets bit 0x1, but executeBindings tests only 0x4, so this pass does not rewire anything; the
     * click handlers read mPage when clicked, so a new page still takes effect.
     */
    public override fun setPage(page: LiveInterFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun setViewModel(viewModel: LiveInterViewModel?) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        mViewModel = viewModel
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including after a setPage that
            // sets only 0x1.
            return mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped, and 0x4 is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Any id other than BR.page and BR.viewModel returns false, so the caller knows
     * this layout lacks it.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as LiveInterFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LiveInterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The layout observes no fields, so a field change never triggers a rebind.
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the same lock, so a setPage that lands during this
        // pass sets its bit for the next pass and does not lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // For example, after construction the flags are 0x4 and the listeners are attached, while
        // after a later setPage alone the flags are 0x1 and nothing runs.
        if (dirtyFlags and 0x4L != 0L) {
            ViewStateUtil.prepareView(this.mboundView1)
            ViewListenerUtil.setOnClick(this.mboundView1, mCallback5)
            ViewStateUtil.prepareView(this.mboundView2)
            ViewListenerUtil.setOnClick(this.mboundView2, mCallback6)
            ViewStateUtil.prepareView(this.mboundView3)
            ViewListenerUtil.setOnClick(this.mboundView3, mCallback7)
            ViewStateUtil.prepareView(this.mboundView4)
            ViewListenerUtil.setOnClick(this.mboundView4, mCallback8)
        }
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // These are the ids given to OnClickListener in init, 1 for mboundView1 through 4 for
        // mboundView4. Without a page, a click does nothing.
        when (sourceId) {
            1 -> {
                val pageFragment = mPage
                if (pageFragment != null) {
                    // The flag is raised before closePage, so it is already true while the page
                    // closes.
                    MyApplication.shouldShowBackAd = true
                    pageFragment.closePage()
                }
            }
            2 -> {
                val pageFragment = mPage
                if (pageFragment != null) {
                    // The inter ad request runs first on every download click, whatever the gates
                    // below decide.
                    pageFragment.showRewardAd("download_inter_ad", successAction = DownloadInterAdCallback)
                    // Switch on: with no hp the evaluation dialog opens with a download follow-up;
                    // with hp but no rating the reward ad runs instead; with both the code falls
                    // through to download. Switch off goes straight to download.
                    if (FeatureSwitch.isEnabled("lv_evaluate_inter")) {
                        if (!pageFragment.requireViewModel().hasHp) {
                            val afterEvaluation = DownloadEvaluatedAction(pageFragment)
                            val listener = DownloadEvaluationListener(pageFragment, afterEvaluation)
                            EvaluationDialog(listener).show(pageFragment)
                            return
                        }
                        if (!MyApplication.hasRated) {
                            pageFragment.showLiveRewardAd("wallpaper_reward_ad", successAction = DownloadRewardAdCallback(pageFragment))
                            return
                        }
                    }
                    pageFragment.requestStorageAndDownload()
                }
            }
            3 -> {
                val pageFragment = mPage
                if (pageFragment != null) {
                    // Follows the same ad-then-gate order as the download click, with the reward
                    // ad path also requiring a URL.
                    pageFragment.showRewardAd("use_inter_ad", successAction = UseInterAdCallback)
                    val evaluateEnabled = FeatureSwitch.isEnabled("lv_evaluate_inter")
                    if (evaluateEnabled) {
                        if (!pageFragment.requireViewModel().hasHp) {
                            val afterEvaluation = UseEvaluatedAction(pageFragment)
                            val listener = UseEvaluationListener(pageFragment, afterEvaluation)
                            EvaluationDialog(listener).show(pageFragment)
                            return
                        }
                        if (!MyApplication.hasRated) {
                            val wallpaperUrl = pageFragment.requireViewModel().url
                            // A null or empty URL stops here, before the reward ad.
                            if (wallpaperUrl.isNullOrEmpty()) {
                                ToastUtils.showToast(pageFragment, "URL is empty")
                                return
                            }
                            pageFragment.showLiveRewardAd("wallpaper_inuse_reward_ad", successAction = UseRewardAdCallback(pageFragment))
                            return
                        }
                    }
                    // A null URL returns here silently, with no toast.
                    val url = pageFragment.requireViewModel().url ?: return
                    // Videos are applied directly, images go through a dialog
                    when (pageFragment.getFileExtension(url)) {
                        "gif", "jpg", "png", "jpeg" -> {
                        }
                        "mkv", "mp4", "webm" -> {
                            // Reads the URL from the view model again instead of reusing the url
                            // value checked above.
                            pageFragment.applyLiveWallpaper(pageFragment.requireViewModel().url!!)
                            return
                        }
                        else -> {
                            ToastUtils.showToast(pageFragment, "\u6ca1\u6709\u8d44\u6e90")
                            return
                        }
                    }
                    // Reuses the switch value read before the gates: on opens the bind dialog, off
                    // opens the bottom dialog.
                    if (evaluateEnabled) {
                        val dialog = DialogBuilders.commonBindDialog(WallpaperBindDialogSetup(pageFragment))
                        // If fragmentManager is null, no dialog is shown; commitAllowingStateLoss
                        // lets the add go through even after the host's state has been saved.
                        pageFragment.fragmentManager?.beginTransaction()?.add(dialog, "tag")
                            ?.commitAllowingStateLoss()
                    } else {
                        val dialog = DialogBuilders.commonBottomDialog(WallpaperBottomDialogSetup(pageFragment))
                        pageFragment.fragmentManager?.beginTransaction()?.add(dialog, "tag")
                            ?.commitAllowingStateLoss()
                    }
                }
            }
            4 -> {
                val pageFragment = mPage
                if (pageFragment != null) {
                    // Runs on every preview click, before the state changes.
                    pageFragment.showRewardAd("preview_inter_ad", successAction = PreviewInterAdCallback)
                    // Preview state cycles: 1 hides both overlays, 2 shows the text, 0 shows installed app icons
                    val value = pageFragment.requireViewModel().previewState.value
                    // Transitions: null or 0 goes to 1, 2 goes to 0, and 1 goes to 2, so repeated
                    // clicks cycle 1, 2, 0.
                    if (value == null || value != 1) {
                        val current = pageFragment.requireViewModel().previewState.value
                        if (current == null || current != 2) {
                            pageFragment.requireViewModel().previewState.value = 1
                            // Both overlays are hidden only on the move to state 1, so the text
                            // layout shown in state 2 stays visible through state 0.
                            pageFragment.requireBinding().textLayout.visibility = View.GONE
                            pageFragment.requireBinding().recyclerView.visibility = View.GONE
                            return
                        }
                        pageFragment.requireViewModel().previewState.value = 0
                        val packageManager: PackageManager = pageFragment.requireContext().packageManager
                        // The app list is rebuilt on each entry to state 0, loading each kept
                        // app's label and icon, and apps that systemAppFilter accepts are dropped.
                        val appInfoList: List<ApplicationInfo> =
                            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                        val appInfo: MutableList<LiveInterFragment.AppInfo> = ArrayList()
                        for (app in appInfoList) {
                            if (!pageFragment.systemAppFilter(app)) {
                                val packageName = app.packageName
                                val label: String = app.loadLabel(packageManager).toString()
                                val icon: Drawable = app.loadIcon(packageManager)
                                appInfo.add(
                                    LiveInterFragment.AppInfo(
                                        packageName,
                                        label,
                                        icon
                                    )
                                )
                            }
                        }
                        // Caps the grid at 12 entries: with 30 kept apps the first 12 are shown,
                        // and with 5 apps all 5 are shown.
                        if (appInfo.size < 12) {
                            pageFragment.requireBinding().recyclerView.adapter =
                                LiveInterFragment.AppIconAdapter(appInfo)
                        } else {
                            val appIconsList: List<LiveInterFragment.AppInfo> = appInfo.take(12)
                            pageFragment.requireBinding().recyclerView.adapter =
                                LiveInterFragment.AppIconAdapter(appIconsList)
                        }
                        pageFragment.requireBinding().recyclerView.visibility = View.VISIBLE
                    } else {
                        pageFragment.requireViewModel().previewState.value = 2
                        pageFragment.requireBinding().textLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Filled once in the companion init, before any instance exists, and read by mapBindings
         * during construction.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps view ids to slots 5–11. Changing a slot here requires changing the matching bindings
         * index in the constructor.
         */
        init {
            sViewsWithIds.put(R.id.imageView, 5)
            sViewsWithIds.put(R.id.videoView, 6)
            sViewsWithIds.put(R.id.textLayout, 7)
            sViewsWithIds.put(R.id.time, 8)
            sViewsWithIds.put(R.id.daily, 9)
            sViewsWithIds.put(R.id.message, 10)
            sViewsWithIds.put(R.id.recyclerView, 11)
        }
    }

    init {
        // Each of slots 0–4 is cast to its layout type, which throws if the layout's view type
        // differs, and its tag is cleared once taken.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as QMUIRoundLinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        // setRootTag ties this binding to root.
        setRootTag(root)
        // listeners
        mCallback5 = OnClickListener(this, 1)
        mCallback6 = OnClickListener(this, 2)
        mCallback7 = OnClickListener(this, 3)
        mCallback8 = OnClickListener(this, 4)
        invalidateAll()
    }
}
