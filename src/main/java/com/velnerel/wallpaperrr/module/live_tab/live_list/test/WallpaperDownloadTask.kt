/*
 * Dismisses the fragment's progress dialog, then shows a toast if the file already exists or
 * otherwise starts the fragment's download with the given name, URL and two flags.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.os.Handler
import android.os.Looper
import java.io.File
import util.ToastUtils

class WallpaperDownloadTask(
    private val fragment: LiveInterFragment,
    private val file: File,
    private val fileName: String,
    private val url: String,
    private val cancelled: Boolean,
    private val playAfterDownload: Boolean
) : Runnable {
    override fun run() {
        fragment.progressDialog?.dismiss()
        try {
            if (file.exists()) {
                // Posting to the main looper shows the toast on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    ToastUtils.showToast(fragment.context!!, "该视频壁纸已存在相册")
                }
            } else {
                fragment.downloadFile(fileName, url, cancelled, playAfterDownload)
            }
        } catch (e: Exception) {
            // Errors are only printed, and the posted toast runs later, outside this try.
            e.printStackTrace()
        }
    }
}
