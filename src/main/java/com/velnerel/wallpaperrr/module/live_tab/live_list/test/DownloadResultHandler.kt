/*
 * Turns a boolean download outcome into user feedback: on success it shows a toast and hands the
 * file to the fragment's saveToMediaStore with false as the last argument; on failure it only
 * shows a toast.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.content.Context
import android.widget.Toast
import util.toast
import java.io.File

class DownloadResultHandler(
    private val context: Context,
    private val fragment: LiveInterFragment,
    private val file: File
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // 告诉用户已经下载完成
            Toast.makeText(context, "已下载到相册", Toast.LENGTH_SHORT).show()
            fragment.saveToMediaStore(context, file, false)
        } else {
            // 使用 Fragment 扩展的 Toast 方法
            fragment.toast("下载失败")
        }
    }
}
