/*
 * Behaves like DownloadRewardAdCallback. DownloadEvaluationListener passes it as the rewarded ad's
 * success action after a failed review.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

class RetryDownloadCallback(
    private val fragment: LiveInterFragment) : (Boolean) -> Unit {
    /**
     * The result is ignored, so requestStorageAndDownload runs either way.
     */
    override fun invoke(result: Boolean) {
        fragment.requestStorageAndDownload()
    }
}
