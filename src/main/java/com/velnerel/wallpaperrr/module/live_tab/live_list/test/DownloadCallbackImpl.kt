/*
 * Download listener that, on success, either applies the live wallpaper from mediaUrl or posts a
 * success toast to the main thread, depending on playAfter; a true cancelled flag suppresses both.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.os.Handler
import android.os.Looper
import download.DownloadTask

class DownloadCallbackImpl(
    private val cancelled: Boolean,
    private val playAfter: Boolean,
    private val fragment: LiveInterFragment,
    private val mediaUrl: String?
) : DownloadTask.DownloadListener {
    override fun onDownloadSuccess() {
        if (!cancelled) {
            // Applying needs mediaUrl non-null. Otherwise only a toast is posted.
            if (playAfter) {
                fragment.applyLiveWallpaper(mediaUrl!!)
            } else Handler(Looper.getMainLooper()).post(DownloadSuccessToast(fragment))
        }
    }

    /**
     * Failure ignores cancelled and always posts the kind-0 download-failed toast.
     */
    override fun onDownloadFailed() {
        Handler(Looper.getMainLooper()).post(DownloadResultRunnable(fragment, 0))
    }

    override fun onDownloadStart() {
    }
}
