/*
 * Dismisses the fragment's progress dialog, then starts the given intent if the local file exists
 * and an activity resolves it. If the file is absent, it downloads imgUrl through the fragment
 * instead.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.content.ActivityNotFoundException
import android.content.Intent
import util.toast
import java.io.File

class WallpaperLaunchRunnable(
    private val fragment: LiveInterFragment,
    private val file: File,
    private val intent: Intent,
    private val imgUrl: String
) : Runnable {
    override fun run() {
        fragment.progressDialog?.dismiss()
        try {
            if (file.exists()) {
                // A null resolution and a later ActivityNotFoundException both end in the same
                // unsupported-device toast.
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    try {
                        fragment.requireContext().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        fragment.toast("您的设备不支持动态壁纸功能")
                    }
                } else {
                    fragment.toast("您的设备不支持动态壁纸功能")
                }
            } else {
                fragment.downloadMedia(imgUrl)
            }
        } catch (e: Exception) {
            // Any other exception, such as IllegalStateException from requireContext once the
            // fragment is detached, is only printed.
            e.printStackTrace()
        }
    }
}
