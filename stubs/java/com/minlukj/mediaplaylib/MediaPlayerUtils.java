// Stand-in for MediaPlayLib's player helper; not the library. It plays a file through
// android.media.MediaPlayer: setDataSource, then prepareAsync (or start), which plays once prepared.
package com.minlukj.mediaplaylib;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MediaPlayerUtils {

    private static final String TAG = "MediaPlayerUtils";

    public boolean isPlaying;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private File file;
    private boolean preparing;
    private boolean prepared;

    public MediaPlayerUtils() {
        mediaPlayer.setOnPreparedListener(player -> {
            preparing = false;
            prepared = true;
            player.start();
            isPlaying = true;
        });
        mediaPlayer.setOnCompletionListener(player -> isPlaying = player.isLooping());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            preparing = false;
            prepared = false;
            isPlaying = false;
            return true;
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** True while the file is being prepared. */
    public boolean isPrepare() {
        return preparing;
    }

    public void setDataSource(File file) {
        this.file = null;
        prepared = false;
        preparing = false;
        isPlaying = false;
        boolean looping = mediaPlayer.isLooping();
        mediaPlayer.reset();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            this.file = file;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + file, e);
        }
    }

    public void prepareAsync() {
        if (file == null || preparing) {
            return;
        }
        try {
            mediaPlayer.prepareAsync();
            preparing = true;
        } catch (IllegalStateException e) {
            Log.w(TAG, "cannot prepare " + file, e);
        }
    }

    /** Resumes a prepared file, or prepares the file and plays it. */
    public void start() {
        if (prepared) {
            mediaPlayer.start();
            isPlaying = true;
        } else {
            prepareAsync();
        }
    }

    public void pause() {
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
        }
    }

    public void stop() {
        if (prepared || preparing) {
            mediaPlayer.stop();
        }
        prepared = false;
        preparing = false;
        isPlaying = false;
    }
}
