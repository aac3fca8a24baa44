// Stand-in for the maker's unpublished playback helper (playback.VideoErrorListener): logs the error and reports it handled.
package playback

import android.media.MediaPlayer
import android.util.Log

class VideoErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.w("VideoWallpaper", "playback error $what/$extra")
        return true
    }
}
