/*
 * Binds the mine-screen layout to a MineFragment page and a MineViewModel. Setters and LiveData
 * change notifications OR bits into mDirtyFlags, and executeBindings later takes and clears those
 * bits, pushing only the affected values into the views. Four included mine_item bindings get an
 * icon and title once, receive click listeners built from the page, and are flushed after the
 * parent. A click on adWatch goes through the shared OnClickListener callback into
 * _internalCallbackOnClick, which may show an evaluation dialog. The nested listener classes keep
 * a page reference and run the contact, feedback, privacy-list and update actions.
 */
package com.velnerel.wallpaperrr.databinding

import adapter.ViewListenerUtil
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.OnClickListener
import com.welsalia.base.util.NavigationUtil
import com.welsalia.common.ChannelConfig
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.module.mine.checkForUpdate
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.util.FeatureSwitch
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.module.mine.EvaluationListener
import com.velnerel.wallpaperrr.module.mine.MineConstants
import com.velnerel.wallpaperrr.module.mine.MineFragment
import com.velnerel.wallpaperrr.module.mine.MineViewModel
import kotlinx.coroutines.launch
import util.ToastUtils
import com.rainy.dialog.EvaluationDialog
import visibility.ViewVisibilityAdapter
import java.util.regex.Pattern

/**
 * The 1 passed to the base is the number of observable fields. Slot 0 is the view model's
 * oIsNeedUpdate LiveData, registered in executeBindings and matched in onFieldChange. bindings[1]
 * is cast to LinearLayout and handed to the base class.
 */
open class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 1, bindings[1] as LinearLayout), OnClickListener.ClickCallback {
    /**
     * These listener stubs are created lazily in executeBindings and reused on every later rebind;
     * only their page reference is replaced.
     */
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Bit meanings: 0x1 means oIsNeedUpdate changed, 0x2 the page was set, 0x4 the view model was
     * set, and 0x8 a full invalidation. Bits 0x10 to 0x80 are added only inside executeBindings,
     * from the LiveData value. The field starts at -1 (all bits set), and init's invalidateAll
     * then overwrites it with 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: View
    private val mboundView5: ImageView
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    /**
     * The four item bindings come from the mine_item includes declared in sIncludes, which map to
     * slots 10 to 13 of the bindings array.
     */
    private val mboundView71: MineItemBinding
    private val mboundView72: MineItemBinding
    private val mboundView73: MineItemBinding
    private val mboundView8: FrameLayout
    private val mboundView81: MineItemBinding
    private val mboundView9: TextView
    /**
     * Click callback with source id 1; it forwards to _internalCallbackOnClick and is attached to
     * adWatch only on a full invalidation.
     */
    private val mCallback10: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    /**
     * Each view is captured from the mapped array and its binding tag is cleared. Each included
     * binding is registered with setContainedBinding so that it belongs to this binding.
     */
    init {
        adWatch.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as View
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        mboundView71 = bindings[10] as MineItemBinding
        setContainedBinding(mboundView71)
        mboundView72 = bindings[11] as MineItemBinding
        setContainedBinding(mboundView72)
        mboundView73 = bindings[12] as MineItemBinding
        setContainedBinding(mboundView73)
        mboundView8 = bindings[8] as FrameLayout
        mboundView8.setTag(null)
        mboundView81 = bindings[13] as MineItemBinding
        setContainedBinding(mboundView81)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback10 = OnClickListener(this, 1)
        // Marks everything dirty so the first executeBindings applies the static titles, icons,
        // corner radii and the adWatch callback.
        invalidateAll()
    }

    /**
     * Reports pending work when this binding has dirty bits or any included item binding does. The
     * lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true
        }
        if (mboundView72.hasPendingBindings()) {
            return true
        }
        if (mboundView73.hasPendingBindings()) {
            return true
        }
        if (mboundView81.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        // Assignment rather than OR: a full invalidation replaces any partial bits, because 0x8
        // already passes the 0xa, 0xc, 0xd and 0x8 masks used in executeBindings.
        synchronized(this) { mDirtyFlags = 0x8L }
        mboundView71.invalidateAll()
        mboundView72.invalidateAll()
        mboundView73.invalidateAll()
        mboundView81.invalidateAll()
        requestRebind()
    }

    /**
     * Returns false for any id other than page and viewModel, so the caller can tell that the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as MineFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as MineViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Sets bit 0x2, which together with 0x8 (mask 0xa) gates rebuilding the four item click
     * listeners.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4, which gates re-registering the LiveData, the version text and colour, and the
     * visibility of the evaluate views.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Passes the owner on to the included bindings so that any LiveData they observe follows the
     * same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        mboundView71.setLifecycleOwner(owner)
        mboundView72.setLifecycleOwner(owner)
        mboundView73.setLifecycleOwner(owner)
        mboundView81.setLifecycleOwner(owner)
    }

    /**
     * Only local field 0, the oIsNeedUpdate LiveData, is observed; any other id returns false and
     * causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Any change (BR._all) sets bit 0x1 and returns true, so a rebind is scheduled. Because 0x1
     * passes only the 0xd mask, that pass recomputes the text and colour but not the evaluate-view
     * visibility.
     */
    private fun onChangeViewModelOIsNeedUpdate(ViewModelOIsNeedUpdate: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    /**
     * sourceId is not checked because mCallback10 is the only callback. The page is read at click
     * time, and nothing happens while no page is set.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val Page: MineFragment? = mPage
        if (Page != null) {
            // the rating dialog is only offered while the switch is on and the user has not rated yet
            if (FeatureSwitch.isEnabled("lv_evaluate_inter") && !(Page.viewModelLazy.value as MineViewModel).isEvaluated) {
                EvaluationDialog(EvaluationListener(Page, MineConstants.evaluateKey)).show(Page)
            }
        }
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives during
     * binding sets new bits and schedules another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page: MineFragment? = mPage
        val viewModel: MineViewModel? = mViewModel
        // Mask 0xa means the page was set or everything was invalidated. Only then are the item
        // listeners rebuilt and applied.
        val contactListener: OnClickListenerImpl?
        val feedbackListener: OnClickListenerImpl1?
        val privacyListListener: OnClickListenerImpl2?
        val updateListener: OnClickListenerImpl3?
        if (dirtyFlags and 0xaL != 0L && Page != null) {
            // Each stub is created once and cached; setValue swaps in the current page and returns
            // the stub itself.
            var contactImpl = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactImpl == null) {
                contactImpl = OnClickListenerImpl()
                mPageOnClickContactAndroidViewViewOnClickListener = contactImpl
            }
            contactListener = contactImpl.setValue(Page)
            var feedbackImpl = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackImpl == null) {
                feedbackImpl = OnClickListenerImpl1()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackImpl
            }
            feedbackListener = feedbackImpl.setValue(Page)
            var privacyListImpl = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListImpl == null) {
                privacyListImpl = OnClickListenerImpl2()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListImpl
            }
            privacyListListener = privacyListImpl.setValue(Page)
            var updateImpl = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateImpl == null) {
                updateImpl = OnClickListenerImpl3()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateImpl
            }
            updateListener = updateImpl.setValue(Page)
        } else {
            // Reached when bits 0x2 and 0x8 are both clear or the page is null. The nulls are
            // applied only under 0xa, so a null page removes the item click listeners.
            updateListener = null
            contactListener = null
            feedbackListener = null
            privacyListListener = null
        }
        // Mask 0xd means the LiveData changed, the view model was set, or everything was
        // invalidated. Example: after only setViewModel, dirtyFlags is 0x4; 0x4 and 0xd gives 0x4,
        // so the LiveData is re-registered and read.
        val updateFlags = dirtyFlags and 0xdL
        var needUpdate = false
        val textColor: Int
        var showEvaluate = false
        if (updateFlags != 0L) {
            val oIsNeedUpdate: LiveData<Boolean>? = viewModel?.oIsNeedUpdate
            // Registering in slot 0 moves the observer to the current view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, oIsNeedUpdate)
            // safeUnbox turns a null LiveData or null value into false.
            val oIsNeedUpdateGetValue: Boolean = ViewDataBinding.safeUnbox(oIsNeedUpdate?.value)
            // 0x20 and 0x80 record the needs-update branch, and 0x10 and 0x40 the up-to-date
            // branch. Later only 0x10 is tested, to decide whether versionName is read.
            dirtyFlags = if (oIsNeedUpdateGetValue) {
                dirtyFlags or 0x20L or 0x80L
            } else {
                dirtyFlags or 0x10L or 0x40L
            }
            textColor = ViewDataBinding.getColorFromResource(mboundView9, if (oIsNeedUpdateGetValue) R.color.mine_update_label else R.color.mine_version_label)
            // showEvaluate is recomputed only when the view model was set or everything was
            // invalidated. A null view model counts as not evaluated, so the evaluate views are
            // shown.
            if (dirtyFlags and 0xcL != 0L) {
                showEvaluate = !(viewModel?.isEvaluated ?: false)
            }
            needUpdate = oIsNeedUpdateGetValue
        } else {
            textColor = 0
        }
        // Example: a false value sets 0x10, so with a view model the label shows versionName in
        // the version colour. A true value leaves 0x10 clear, so versionName stays null and the
        // update text with the update colour is used instead.
        val versionName: String? = if (dirtyFlags and 0x10L != 0L && viewModel != null) viewModel.versionName else null
        val textFlags = 0xdL and dirtyFlags
        val updateText: String? = if (textFlags != 0L) (if (needUpdate) "应用有更新" else versionName) else null
        // Static setup runs only on a full invalidation: corner radii, the adWatch click callback,
        // and each item's icon and title.
        if (dirtyFlags and 0x8L != 0L) {
            ViewListenerUtil.setCornerRadius(adWatch, 20f)
            ViewListenerUtil.setClickCallback(adWatch, mCallback10)
            ViewListenerUtil.setCornerRadius(mboundView0, 0f)
            ViewListenerUtil.setCornerRadius(mboundView6, 25f)
            mboundView71.setImgRs(R.drawable.mine_ic_contact)
            mboundView71.setTitle("联系我们")
            mboundView72.setImgRs(R.drawable.mine_ic_feedback)
            mboundView72.setTitle("意见反馈")
            mboundView73.setImgRs(R.drawable.mine_ic_privacy)
            mboundView73.setTitle("隐私清单")
            mboundView81.setImgRs(R.drawable.mine_ic_update)
            mboundView81.setTitle("版本更新")
        }
        // The four evaluate views share one visibility value and change only under mask 0xc.
        if (dirtyFlags and 0xcL != 0L) {
            ViewVisibilityAdapter.setVisible(mboundView2, showEvaluate)
            ViewVisibilityAdapter.setVisible(mboundView3, showEvaluate)
            ViewVisibilityAdapter.setVisible(mboundView4, showEvaluate)
            ViewVisibilityAdapter.setVisible(mboundView5, showEvaluate)
        }
        if (dirtyFlags and 0xaL != 0L) {
            mboundView71.getRoot().setOnClickListener(contactListener)
            mboundView72.getRoot().setOnClickListener(feedbackListener)
            mboundView73.getRoot().setOnClickListener(privacyListListener)
            mboundView81.getRoot().setOnClickListener(updateListener)
        }
        // Text and colour are written together under the same mask. On a pass where the mask is
        // clear, neither is touched, so the zero textColor is never applied.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView9, updateText)
            mboundView9.setTextColor(textColor)
        }
        // The included bindings are flushed after the parent, so the titles, icons and listeners
        // set above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView71)
        ViewDataBinding.executeBindingsOn(mboundView72)
        ViewDataBinding.executeBindingsOn(mboundView73)
        ViewDataBinding.executeBindingsOn(mboundView81)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // View slot 7 holds three mine_item includes bound into slots 10 to 12, and slot 8
            // holds one bound into slot 13. That accounts for 14 slots in the mapBindings call.
            sIncludes = ViewDataBinding.IncludedLayouts(14)
            sIncludes.setIncludes(7,
                    arrayOf("mine_item", "mine_item", "mine_item"),
                    intArrayOf(10, 11, 12),
                    intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item))
            sIncludes.setIncludes(8,
                    arrayOf("mine_item"),
                    intArrayOf(13),
                    intArrayOf(R.layout.mine_item))
            sViewsWithIds = null
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Returns null for a null page, so executeBindings sets no listener rather than a stub
         * with an empty reference.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The !! relies on the stub being attached only after setValue received a non-null page.
         * The update check runs in a coroutine started on the page only when the view model
         * reports an update; otherwise a toast is shown.
         */
        override fun onClick(arg0: View?) {
            val value = this.value!!
            if (value.getViewModel().oIsNeedUpdate.value == true) {
                value.launch {
                    value.checkForUpdate()
                }
            } else {
                ToastUtils.show(value, "当前已是最新版本")
            }
        }

    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens the privacy list with the personalized_recommendation extra set to true.
         */
        override fun onClick(arg0: View?) {
            val value = this.value!!
            val navigation = NavigationUtil(value)
            navigation.putExtra("personalized_recommendation", true)
            navigation.startFragment(PrivacyListFragment::class.java)
        }

    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Starts FeedbackFragment through NavigationUtil created for the page.
         */
        override fun onClick(arg0: View?) {
            val value = this.value!!
            NavigationUtil(value).startFragment(FeedbackFragment::class.java)
        }

    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * A null or empty address skips validation. A non-empty address that does not match the
         * pattern makes this click throw IllegalArgumentException, and a pattern exception caught
         * below leaves valid false with the same outcome.
         */
        override fun onClick(arg0: View?) {
            val value = this.value!!
            val configuredEmail: CharSequence? = value.getViewModel().email.value
            var valid = false
            if (!configuredEmail.isNullOrEmpty()) {
                val address: String? = value.getViewModel().email.value
                if (!address.isNullOrEmpty()) {
                    try {
                        valid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                                .matcher(address).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!valid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (value.requireActivity().application as IAhzyParamsProvider).isDebug()
            // the test channel opens the HTTP log instead of copying the contact address
            if (ChannelConfig.getChannel(value.requireActivity().application) == "test") {
                // On the test channel the click opens HttpLogActivity, and nothing is copied.
                NavigationUtil(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                // The address is copied only when it is non-null, but the copied-address toast is
                // shown either way.
                val address: String? = value.getViewModel().email.value
                if (address != null) {
                    (value.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", address))
                }
                ToastUtils.show(value, "已复制邮箱地址")
            }
        }

    }
}
