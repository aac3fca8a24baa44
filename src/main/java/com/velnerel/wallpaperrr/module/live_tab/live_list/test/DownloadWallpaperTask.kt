/*
 * Downloads an image from a URL into a fixed file under the app's external Pictures directory and
 * hands that file to a callback. execute builds the request and enqueues it on the fragment's
 * downloadClient, and DownloadCallback streams the body to disk on OkHttp's worker thread. It then
 * posts the callback to the UI thread. Network errors, HTTP errors and a missing body only toast,
 * and the callback is not invoked for them.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import okhttp3.Request
import okhttp3.Response
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.DownloadCallbackImpl
import util.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadWallpaperTask(
    private val fragment: LiveInterFragment,
    private val url: String,
    private val callback: (File) -> Unit
) {
    fun execute() {
        // 获取文件存储目录
        val dir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is fixed, so each download overwrites the previous file at the same path.
        val file = File(dir, "desktop_wallpaper.jpg") // 保存的文件名

        // 创建网络请求
        val request = Request.Builder()
            .url(url)
            .build()

        // 异步下载图片
        fragment.downloadClient.newCall(request).enqueue(DownloadCallback(fragment, file, callback))
    }





    // 匿名类封装回调处理
    class DownloadCallback(
        private val fragment: LiveInterFragment,
        private val file: File,
        private val callback: (File) -> Unit
    ) : okhttp3.Callback {
        override fun onFailure(call: okhttp3.Call, e: IOException) {
            // 使用 Fragment 扩展的 Toast 方法
            fragment.toast("下载失败")
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun onResponse(call: okhttp3.Call, response: Response) {
            // 首先检查响应是否成功
            if (!response.isSuccessful) {
                // The body is never read on this path, so the response is closed explicitly to
                // release its connection.
                response.close()
                fragment.toast("下载失败")
                return
            }

            // 检查响应体是否可用
            val body = response.body ?: run {
                fragment.toast("下载失败")
                return
            }

            // 下载图片并保存到指定目录
            // use closes both streams and the body even when the copy throws.
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var len: Int

                    // read returns the count placed in the buffer, or -1 at end of stream; for
                    // example, a 2500-byte body is written as 1024, 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }

            // 回到主线程执行回调
            fragment.requireActivity().runOnUiThread {
                // OkHttp calls onResponse off the main thread, so the callback is posted through
                // the activity to run on the UI thread.
                callback(file)
            }
        }

    }
}
