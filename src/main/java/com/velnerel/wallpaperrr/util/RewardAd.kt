/*
 * Two Fragment extensions that show a rewarded ad before running successAction. If ads are
 * disabled, either one calls successAction at once. showRewardAd otherwise hands the activity,
 * placement, switch and callbacks to TopOnAdUtil. showLiveRewardAd also skips the ad when
 * FeatureSwitch has adSwitcher off. If an ad is ready, it shows it in the activity's
 * lifecycleScope. If not, it queues a PendingRewardAd, starts a 10-second timeout and, on activity
 * destroy, removes that activity's queued entries.
 */
package com.velnerel.wallpaperrr.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.topon.RewardAdListener
import com.welsalia.common.topon.RewardTimeoutCallback
import com.welsalia.common.topon.TopOnAdUtil
import com.welsalia.common.util.FeatureSwitch
import com.welsalia.topon.module.reward.PendingRewardAds
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MARK: 展示激励广告
 * @param successAction 激励广告回调
 */
fun Fragment.showRewardAd(
    adSwitcher: String,
    failAction: () -> Unit = NoOpFailAction,
    successAction: () -> Unit
) {
    // When ads are disabled no ad is shown, so successAction runs at once, as with the switch off.
    if (MyApplication.adDisabled) {
        successAction()
        return
    }
    TopOnAdUtil.showRewardAd(
        requireActivity(),
        "YOUR_REWARD_PLACEMENT_ID",
        adSwitcher,
        failAction,
        successAction
    )
}

fun LiveInterFragment.showLiveRewardAd(
    adSwitcher: String,
    failAction: () -> Unit = NoOpLiveFailAction,
    successAction: (hasRewarded: Boolean) -> Unit
) {
    if (MyApplication.adDisabled) {
        // Skipped ads report true, so callers treat them as rewarded.
        successAction(true)
        return
    }

    val fragmentActivity = requireActivity()
    val canRewardAd = FeatureSwitch.isEnabled(adSwitcher)
    if (!canRewardAd) {
        successAction(true)
        return
    }

    // A mutable flag passed by reference to the listener.
    val hasRewarded = Ref.BooleanRef()

    val pendingSet = PendingRewardAds.pendingSet

    val timeOutCallback = RewardTimeoutCallback(failAction, successAction)
    val rewardVideoAdListener = RewardAdListener(null, hasRewarded, successAction)

    // 当前有激励广告, 直接展示
    if (ATRewardVideoAutoAd.isAdReady("YOUR_LIVE_REWARD_PLACEMENT_ID")) {
        fragmentActivity.lifecycleScope.launch {
            ATRewardVideoAutoAd.show(
                fragmentActivity,
                "YOUR_LIVE_REWARD_PLACEMENT_ID",
                rewardVideoAdListener
            )
        }
        // Returning here skips the queue, the timeout and the destroy observer.
        return
    }

    // 当前无激励广告, 加入等待展示队列
    pendingSet.add(
        PendingRewardAds.PendingRewardAd(
            fragmentActivity,
            "YOUR_LIVE_REWARD_PLACEMENT_ID",
            rewardVideoAdListener
        )
    )

    // 10000毫秒后超时
    fragmentActivity.lifecycleScope.launch {
        // This runs in the activity's lifecycleScope, so destroying the activity cancels it before
        // the timeout fires.
        delay(10_000L)
        timeOutCallback.invoke()
    }

    // 页面销毁时移除等待中的广告
    fragmentActivity.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removes every queued entry for this activity, including entries from earlier
                // calls. Each call adds its own observer.
                PendingRewardAds.pendingSet.removeAll { it.activity == fragmentActivity }
            }
        }
    )

}
