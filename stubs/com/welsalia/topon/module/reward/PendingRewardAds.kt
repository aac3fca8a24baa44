// Stand-in for the maker's unpublished TopOn module (com.welsalia.topon): rewarded-ad requests waiting for an ad to load.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

object PendingRewardAds {
    class PendingRewardAd(val activity: FragmentActivity, val placementId: String, val listener: ATRewardVideoAutoEventListener)

    @JvmStatic
    val pendingSet: MutableCollection<PendingRewardAd> = LinkedHashSet()
}
