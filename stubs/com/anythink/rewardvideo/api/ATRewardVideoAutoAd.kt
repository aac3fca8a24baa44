// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served): rewarded video auto-ads; no ad is ever loaded, so none is ever ready.
package com.anythink.rewardvideo.api

import android.app.Activity

/** Callbacks of a shown rewarded video. */
abstract class ATRewardVideoAutoEventListener

object ATRewardVideoAutoAd {
    /**
     * Always false here; the real SDK reports ad readiness.
     */
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false

    /** Shows the loaded ad of [placementId]; with none loaded nothing is shown. */
    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: ATRewardVideoAutoEventListener) {}
}
