// Stand-in for the maker's unpublished download helper (download.DownloadPaths): the public album folder downloads go to.
package download

import android.os.Environment
import java.io.File

object DownloadPaths {
    /** The folder's path, ending in a separator so a file name can be appended. */
    val downloadDir: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "wallpaper").path + File.separator
}
