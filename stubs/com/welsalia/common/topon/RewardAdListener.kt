// Stand-in for the maker's unpublished common library (com.welsalia.common.topon): reward listener and the timeout of a pending rewarded ad.
package com.welsalia.common.topon

import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.welsalia.topon.module.reward.PendingRewardAds
import kotlin.jvm.internal.Ref

/** The listener of a rewarded ad request; its [success] identifies the request. */
class RewardAdListener(
    private val extra: Any?,
    private val hasRewarded: Ref.BooleanRef,
    val success: (Boolean) -> Unit
) : ATRewardVideoAutoEventListener()

/** A request still pending when this runs is dropped and fails. */
class RewardTimeoutCallback(private val fail: () -> Unit, private val success: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        if (PendingRewardAds.pendingSet.removeAll { (it.listener as? RewardAdListener)?.success === success }) {
            fail()
        }
    }
}
