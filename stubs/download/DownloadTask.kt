// Stand-in for the maker's unpublished download helper (download.DownloadTask): the shared OkHttp client and the listener of a download.
package download

import okhttp3.OkHttpClient

class DownloadTask {
    val client = OkHttpClient()

    interface DownloadListener {
        fun onDownloadStart()
        fun onDownloadSuccess()
        fun onDownloadFailed()
    }

    companion object {
        var instance: DownloadTask? = null
    }
}
