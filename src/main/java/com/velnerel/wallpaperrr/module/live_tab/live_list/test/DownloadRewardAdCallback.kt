/*
 * Keeps the fragment so that, whenever the ad reports back, the storage request and download run
 * again on that same page.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

class DownloadRewardAdCallback(private val fragment: LiveInterFragment) : (Boolean) -> Unit {
    /**
     * granted is ignored, so the request runs again whatever the result.
     */
    override fun invoke(granted: Boolean) {
        fragment.requestStorageAndDownload()
    }
}
