/*
 * OkHttp callback that writes a successful response body to filePath, then runs the callback with
 * true on the UI thread if the fragment is still attached to an activity; failures toast instead.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import util.ToastUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VideoDownloadCallback(
    private val fragment: LiveInterFragment,
    private val filePath: String,
    private val callback: (Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ToastUtils.showToast(fragment, "下载失败")
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // An error status such as 404 is a failed download, not a file to save.
            if (!response.isSuccessful) {
                response.close()
                ToastUtils.showToast(fragment, "下载失败")
                return
            }
            val file = File(filePath)
            // A missing body is written as an empty file.
            val bytes=response.body?.bytes() ?: ByteArray(0)
            FileOutputStream(file).use { fos -> fos.write(bytes) }
            // A detached fragment gets no callback, though the file is already written.
            if (fragment.isAdded && fragment.activity!=null) {
                fragment.activity?.runOnUiThread(CallbackRunnable(callback))
            }
        } catch (e: IOException) {
            ToastUtils.showToast(fragment, "下载失败")
        }
    }
}
