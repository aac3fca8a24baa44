package com.velnerel.wallpaperrr.module.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

import playback.VideoCompletionListener;
import playback.VideoErrorListener;

/**
 * Live wallpaper that plays videoUri in a loop on the wallpaper surface. Each engine has its own
 * mediaPlayer and savedPosition, so destroying the preview engine leaves the running one playing.
 */
public class VideoWallpaper extends WallpaperService {

    public static final Boolean muted = false;
    public static String videoUri = "";

    @Override
    public final Engine onCreateEngine() {
        return new VideoEngine();
    }

    public final class VideoEngine extends Engine {
        public MediaPlayer mediaPlayer;
        public int savedPosition = 0;

        @Override
        public final void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public final void onSurfaceCreated(SurfaceHolder holder) {
            // If the surface is recreated while playing, playback continues instead of restarting.
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                return;
            if (mediaPlayer == null) {

                mediaPlayer = new MediaPlayer();

                // Add listeners and configurations for the
                // mediaPlayer if needed
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);

                mediaPlayer.setOnCompletionListener(new VideoCompletionListener());
                // Handle the error
                mediaPlayer.setOnErrorListener(new VideoErrorListener());
            }

            try {
                // setDataSource only works in the Idle state. reset returns a reused player to
                // Idle.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(videoUri));
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setLooping(true);
                if (Boolean.TRUE.equals(muted))
                    mediaPlayer.setVolume(0f, 0f);
                // This call returns at once. Playback starts from the prepared listener, not here.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            } catch (IOException e) {
                // An address that cannot be opened leaves the wallpaper without video instead of
                // crashing the service.
                Log.e("VideoWallpaper", "cannot open " + videoUri, e);
            }
        }


        @Override
        public final void onVisibilityChanged(boolean visible) {
            if (visible) {
                if (mediaPlayer != null) {
                    return;
                }
                // create prepares synchronously and returns null on failure, which is why the null
                // check follows.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.parse(videoUri));
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    mediaPlayer.setLooping(true);
                    if (Boolean.TRUE.equals(muted))
                        mediaPlayer.setVolume(0f, 0f);
                    // Resumes from the position saved when the wallpaper was last hidden, or from
                    // 0 the first time.
                    mediaPlayer.seekTo(savedPosition);
                    mediaPlayer.start();
                }
            } else {
                try {
                    // A player still preparing is released too, so it cannot start while hidden.
                    // The position must be read before release, because a released player cannot
                    // report it.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            savedPosition = mediaPlayer.getCurrentPosition();
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                        // Nulling the field lets the visible branch build a new player.
                        mediaPlayer = null;
                    }
                } catch (Exception e) {

                }
            }
        }

        @Override
        public final void onDestroy() {
            if (mediaPlayer != null) {
                // Release resources and cleanup
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                } catch (Exception e) {
                } finally {
                    // This runs in finally, so the field is cleared even if stop or release
                    // throws.
                    mediaPlayer = null;
                }
            }
            super.onDestroy();
        }
    }
}
