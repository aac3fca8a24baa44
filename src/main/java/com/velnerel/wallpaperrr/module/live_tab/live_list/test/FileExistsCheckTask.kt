/*
 * Runnable that skips the download when the target file already exists and posts the
 * already-exists toast to the main thread; otherwise it asks the fragment to download the file.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.os.Handler
import android.os.Looper
import java.io.File

class FileExistsCheckTask(
    val fragment: LiveInterFragment,
    val file: File,
    val fileName: String,
    val url: String
) :
    Runnable {
    /**
     * Fixed values passed to downloadFile: not cancelled, and play after download.
     */
    val cancelled: Boolean = false
    val playAfterDownload: Boolean = true

    override fun run() {
        try {
            if (file.exists()) {
                Handler(Looper.getMainLooper()).post(AlreadyExistsToast(fragment))
            } else {
                fragment.downloadFile(fileName, url, cancelled, playAfterDownload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
