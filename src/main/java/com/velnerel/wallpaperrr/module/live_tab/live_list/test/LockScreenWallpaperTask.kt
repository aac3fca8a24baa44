/*
 * Downloads an image from a URL into a fixed file under the app's external Pictures directory and
 * applies it as the lock screen wallpaper. execute enqueues the request on the fragment's
 * downloadClient. LockScreenCallback copies the body to disk on OkHttp's worker thread, then
 * decodes the file and passes the bitmap to WallpaperManager with the lock flag. Network errors,
 * HTTP status errors, a missing body and wallpaper errors each end in a toast.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import okhttp3.Request
import okhttp3.Response
import util.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LockScreenWallpaperTask(
    private val fragment: LiveInterFragment,
    private val url: String
) {
    fun execute() {
        val dir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // This name differs from the desktop download's file, so the two never clash, but each run
        // here overwrites the previous lock screen image.
        val file = File(dir, "lockscreen_image.jpg")

        // 创建请求并执行下载
        val request = Request.Builder().url(url).build()
        fragment.downloadClient.newCall(request).enqueue(LockScreenCallback(fragment, file))
    }

    class LockScreenCallback(
        private val fragment: LiveInterFragment,
        private val file: File
    ) : okhttp3.Callback {

        override fun onFailure(call: okhttp3.Call, e: IOException) {
            // 网络请求失败时调用扩展方法显示 Toast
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
                    var bytesRead: Int
                    // Copies in 1024-byte chunks until read returns -1; a 3000-byte image takes
                    // two full chunks and one of 952 bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }

            // 处理图片加载和锁屏壁纸设置
            handleImageDownloadSuccess(file.absolutePath)
        }

        // 将下载的图片设置为锁屏壁纸
        @RequiresApi(Build.VERSION_CODES.N)
        private fun handleImageDownloadSuccess(imagePath: String) {
            // This runs on the callback thread after the copy; if the fragment has been detached
            // in the meantime, the file stays on disk and no wallpaper is set.
            if (fragment.isAdded && fragment.activity != null) {
                val wallpaperManager = WallpaperManager.getInstance(fragment.requireContext())

                try {
                    // A null crop rect means the whole bitmap is used, true allows backup, and
                    // FLAG_LOCK changes only the lock screen; this overload requires API 24.
                    wallpaperManager.setBitmap(BitmapFactory.decodeFile(imagePath), null, true, WallpaperManager.FLAG_LOCK)
                    fragment.toast("锁屏壁纸已设置完成")
                } catch (e: Exception) {
                    fragment.toast("设置锁屏壁纸失败")
                }
            }
        }
    }
}
