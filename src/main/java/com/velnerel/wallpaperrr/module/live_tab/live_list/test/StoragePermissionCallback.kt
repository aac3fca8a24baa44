/*
 * Permission callback for the wallpaper download: a denial posts UiTaskRunnable kind 0 to the main
 * thread, while a grant starts WallpaperDownloadTask on a new background thread with the file,
 * name and url.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.os.Handler
import android.os.Looper
import com.github.dfqin.grantor.PermissionListener
import java.io.File

class StoragePermissionCallback(
    private val fragment: LiveInterFragment,
    private val file: File,
    private val fileName: String,
    private val url: String
) : PermissionListener {
    /**
     * Always passed as not cancelled and play after download.
     */
    private val cancelled = false
    private val playAfterDownload = true
    override fun permissionDenied(permission: Array<String>) {
        Handler(Looper.getMainLooper()).post(
            UiTaskRunnable(
                fragment, 0
            )
        )
    }

    override fun permissionGranted(permission: Array<String>) {
        Thread(
            WallpaperDownloadTask(
                fragment, file, fileName, url, cancelled, playAfterDownload
            )
        ).start()
    }
}
