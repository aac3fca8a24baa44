// Stand-in for the maker's unpublished download helper (download.DownloadResponseCallback): writes the response body to saveDir/fileName.
package download

import com.rainy.http.utils.DownRequest
import com.rainy.http.utils.saveResponseBody
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

class DownloadResponseCallback(
    private val listener: DownloadTask.DownloadListener,
    private val saveDir: String,
    private val fileName: String
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener.onDownloadFailed()
    }

    override fun onResponse(call: Call, response: Response) {
        listener.onDownloadStart()
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                it.body!!.saveResponseBody(
                    DownRequest(destPath = saveDir, url = it.request.url.toString(), name = fileName),
                    { call.isCanceled() },
                    null
                )
                if (call.isCanceled()) throw IOException("Canceled")
            }
        } catch (e: Exception) {
            // a partly written file would pass for a finished download
            File(saveDir, fileName).delete()
            listener.onDownloadFailed()
            return
        }
        listener.onDownloadSuccess()
    }
}
