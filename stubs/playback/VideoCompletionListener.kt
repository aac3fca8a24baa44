// Stand-in for the maker's unpublished playback helper (playback.VideoCompletionListener): starts the video again when it ends.
package playback

import android.media.MediaPlayer

class VideoCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
        mp.start()
    }
}
