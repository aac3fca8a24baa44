// Stand-in for the maker's unpublished common library (com.welsalia.common.topon): reward listener and the timeout of a pending rewarded ad.
package com.welsalia.common.topon

import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.welsalia.topon.module.reward.PendingRewardAds
import kotlin.jvm.internal.Ref

/** Records the reward and reports it when the ad closes. */
class RewardAdListener(
    private val extra: Any?,
    private val hasRewarded: Ref.BooleanRef,
    val success: (Boolean) -> Unit
) : ATRewardVideoAutoEventListener() {
    override fun onReward() {
        hasRewarded.element = true
    }

    override fun onRewardedVideoAdClosed() {
        success(hasRewarded.element)
    }
}

/** A request still pending when this runs is dropped and fails. */
class RewardTimeoutCallback(private val fail: () -> Unit, private val success: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        if (PendingRewardAds.pendingSet.removeAll { (it.listener as? RewardAdListener)?.success === success }) {
            fail()
        }
    }
}
