// Stand-in for the maker's unpublished common library (com.welsalia.common.topon): the TopOn ad wrapper over the ad SDK stand-in.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.welsalia.common.util.FeatureSwitch
import kotlin.jvm.internal.Ref

object TopOnAdUtil {
    /** Switch off: no ad is due, [success] runs. Switch on: the ready ad is shown, else [fail]. */
    @JvmStatic
    fun showRewardAd(activity: FragmentActivity, placementId: String, adSwitcher: String, fail: () -> Unit, success: () -> Unit) {
        when {
            !FeatureSwitch.isEnabled(adSwitcher) -> success()
            ATRewardVideoAutoAd.isAdReady(placementId) ->
                ATRewardVideoAutoAd.show(activity, placementId, RewardAdListener(null, Ref.BooleanRef()) { success() })
            else -> fail()
        }
    }
}
