// Stand-in for the maker's unpublished common library (com.welsalia.common.topon): the TopOn ad wrapper over the ad SDK stand-in.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.FeatureSwitch

object TopOnAdUtil {
    /** Switch off: no ad is due, [success] runs. Switch on: no ad is ever ready, [fail] runs. */
    @JvmStatic
    fun showRewardAd(activity: FragmentActivity, placementId: String, adSwitcher: String, fail: () -> Unit, success: () -> Unit) {
        if (FeatureSwitch.isEnabled(adSwitcher)) fail() else success()
    }
}
