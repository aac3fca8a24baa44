/*
 * Robolectric tests of the reward-ad helpers showRewardAd and showLiveRewardAd, called on
 * fragments attached without a view to a bare FragmentActivity. They check that the success
 * callbacks run synchronously when MyApplication.adDisabled is true or when the
 * wallpaper_reward_ad switch is unset. With the switch on and no ad, a request is queued in
 * PendingRewardAds against the fragment's activity and fails after ten seconds of main-looper
 * time. Both global flags are restored in finally blocks.
 */
package com.velnerel.wallpaperrr.util

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.welsalia.common.util.FeatureSwitch
import com.welsalia.topon.module.reward.PendingRewardAds
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardAdTest {

    private fun <F : Fragment> attach(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // commitNow attaches the fragment before returning, so requireActivity works right away.
        // The add uses a tag and no container, so no view is needed.
        activity.supportFragmentManager.beginTransaction().add(fragment, "ad").commitNow()
        return fragment
    }

    @Test
    fun rewardAdsSucceedAtOnceWhenAdsAreDisabledOrTheSwitchIsOff() {
        val fragment = attach(Fragment())
        val live = attach(LiveInterFragment())
        val ran = ArrayList<String>()
        // Disabled ads win even with the switch on: both helpers succeed at once and queue
        // nothing.
        MyApplication.adDisabled = true
        FeatureSwitch.set("wallpaper_reward_ad", 1)
        try {
            fragment.showRewardAd("search_inter_ad", { ran += "fail" }) { ran += "success" }
            assertEquals(listOf("success"), ran)
            // In this case the live variant passes true to its reward callback.
            live.showLiveRewardAd("wallpaper_reward_ad", { ran += "fail" }) { ran += "rewarded $it" }
            assertEquals(listOf("success", "rewarded true"), ran)
            assertTrue(PendingRewardAds.pendingSet.isEmpty())
        } finally {
            MyApplication.adDisabled = false
            FeatureSwitch.set("wallpaper_reward_ad", null)
        }
        // After the finally block the switch is null and ads are enabled, and showRewardAd still
        // succeeds at once.
        ran.clear()
        fragment.showRewardAd("search_inter_ad", { ran += "fail" }) { ran += "success" }
        assertEquals(listOf("success"), ran)
    }

    @Test
    fun showLiveRewardAdWithNoAdQueuesARequestThatTimesOut() {
        val fragment = attach(LiveInterFragment())
        var failed = false
        var rewarded: Boolean? = null
        FeatureSwitch.set("wallpaper_reward_ad", 1)
        try {
            fragment.showLiveRewardAd("wallpaper_reward_ad", { failed = true }) { rewarded = it }
            // Right after the call, exactly one pending request is tied to this fragment's
            // activity.
            assertEquals(1, PendingRewardAds.pendingSet.count { it.activity == fragment.requireActivity() })
            // Nine seconds of looper time leave the request pending, and the tenth second makes it
            // call the failure callback. The timeout therefore lies after 9 s and at no more than
            // 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            assertFalse(failed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(failed)
            // A timeout never calls the reward callback, and it removes the queued request.
            assertEquals(null, rewarded)
            assertTrue(PendingRewardAds.pendingSet.isEmpty())
        } finally {
            FeatureSwitch.set("wallpaper_reward_ad", null)
        }
    }
}
