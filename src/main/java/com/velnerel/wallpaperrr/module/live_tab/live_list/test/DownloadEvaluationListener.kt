/*
 * Answers the rating dialog on the download path. On confirm it starts a coroutine in the
 * fragment's lifecycle scope and asks for an in-app review. A successful review stores hasHp and
 * runs DownloadEvaluatedAction. A failed one shows a rewarded ad whose callback,
 * RetryDownloadCallback, retries the storage request and download.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import androidx.lifecycle.lifecycleScope
import com.welsalia.common.CommonLib
import kotlinx.coroutines.launch
import util.PrefsHelper
import util.ToastUtils
import com.velnerel.wallpaperrr.util.showLiveRewardAd

class DownloadEvaluationListener(
    private val fragment: LiveInterFragment,
    private val action: DownloadEvaluatedAction
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // Nothing happens when confirmed is false.
        if (confirmed) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so no review
            // is requested for a page that is gone.
            fragment.lifecycleScope.launch {
                CommonLib.requestReview(fragment.requireContext(), fragment.viewLifecycleOwner) { success, reviewInfo ->
                    if (success) {
                        ToastUtils.showToast(fragment, "谢谢您的好评")
                        val model = fragment.viewModel
                        // The flag is written to prefs and set on the model before action runs, so
                        // action already sees hasHp as true.
                        PrefsHelper.put(model.prefs, "hasHp", true)
                        model.hasHp = true
                        action()
                    } else {
                        ToastUtils.showToast(fragment, "好评失败")
                        // When the review fails, the rewarded ad is shown instead, with
                        // RetryDownloadCallback as its callback.
                        fragment.showLiveRewardAd("wallpaper_reward_ad", successAction = RetryDownloadCallback(fragment))
                    }
                }
            }
        }
    }
}
