/*
 * Streams a response body into the file request.name inside request.destPath, creating the folder
 * if needed. It reads chunks of at most request.bufferSize bytes into the sink's buffer. It stops
 * when the source returns -1 or cancel() returns true. After each chunk it recomputes a
 * whole-number percent and posts a ProgressInfo to the main thread only when that percent changes.
 * On the main thread, progressCallback drops any value equal to the last one delivered before
 * calling progressAction. It throws if run on the main looper.
 */
package com.rainy.http.utils

import android.os.Looper
import androidx.annotation.WorkerThread
import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

/**
 * 写到指定目标文件
 */
@WorkerThread
fun ResponseBody.saveResponseBody(
    request: DownRequest,
    cancel: () -> Boolean,
    progressAction: ((ProgressInfo?) -> Unit)?,
) {
    // 最近一次回调出去的进度
    var lastProgress: ProgressInfo? = null
    // 默认在自己的work线程
    val destDir = File(request.destPath)
    if (!destDir.exists()) {
        LogUtils.log("ResponseBodyKTX", "create file path:${destDir.path}")
        destDir.mkdirs()
    }
    val destFile = File("${request.destPath}${File.separator}${request.name}")
    val source = source()
    // contentLength() is -1 when the length is unknown, which keeps the percent at 0.
    val totalLength = contentLength()
    val bufferSize = request.bufferSize
    val progressCallback: (ProgressInfo) -> Unit = { info ->
        if (lastProgress != info) {
            lastProgress = info
            progressAction?.invoke(info)
        }
    }
    // Starts at 0, so 0% is never posted and the first callback comes at 1%.
    var percent = 0
    var progressInfo: ProgressInfo? = null

    // Whole percent, truncated: 512 of 2048 bytes gives 25. An unknown length (-1) gives 0, so
    // no progress is posted.
    fun calProgress(lastRead: Long) = if (totalLength > 0) lastRead * 100 / totalLength else 0L

    fun checkProgress(bytes: Long) {
        calProgress(bytes)
            .toInt()
            .apply {
                if (percent != this) {
                    if (progressInfo == null) {
                        // One ProgressInfo is created on the first change and then updated in
                        // place for later changes.
                        progressInfo = ProgressInfo(this, bytes, totalLength)
                    } else {
                        progressInfo!!.bytes = bytes
                        progressInfo!!.percent = this
                        progressInfo!!.total = totalLength
                    }
                    val info = progressInfo!!.copy()
                    // 切到主线程回调进度
                    MainHandlerHolder.mainHandler.post {
                        progressCallback(info)
                    }
                    percent = this
                }
            }
    }

    // 写到指定目标文件
    destFile
        .sink()
        .buffer()
        .use { bufferedSink ->
            // 不在主线程
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // This check runs after the sink has opened destFile, so the file already exists
                // when it throws.
                throw Throwable("io can not in main thread")
            }
            val buffer = bufferedSink.buffer
            var lastRead = 0L
            source.use { s ->
                while (true) {
                    val read = s.read(buffer, bufferSize)
                    if (read == -1L) {
                        break
                    }
                    // Cancellation is checked only after a successful read. The bytes from that
                    // read are still in the buffer and are written when use closes the sink.
                    if (cancel()) {
                        LogUtils.log("FileKTX", "cancel save")
                        break
                    }
                    // Full segments go to the file as they arrive, so the body is not held in memory.
                    bufferedSink.emitCompleteSegments()
                    // Example: total 2048 and bufferSize 1024 with full reads gives 1024 then
                    // 2048, which posts 50 and then 100.
                    lastRead += read
                    checkProgress(lastRead)
                }
            }
        }

}
