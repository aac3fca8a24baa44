/*
 * Boolean download callback: on true it toasts that the file was saved to the album and passes the
 * file to saveToMediaStore; on false it only toasts failure.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.content.Context
import java.io.File
import util.ToastUtils

class DownloadResultCallback(
    private val context: Context,
    private val fragment: LiveInterFragment,
    private val file: File,

) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.showToast(fragment, "已下载到相册")
            fragment.saveToMediaStore(context, file, true)
        } else ToastUtils.showToast(fragment, "下载失败")
    }
}
