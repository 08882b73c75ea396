package com.raldezo.base.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The system volume of the music stream.
 */
public class VolumeUtils {

    public final AudioManager audioManager;

    /** Flags for setStreamVolume: none, so no volume panel shows. */
    public final int defaultVolume = 0;

    public VolumeUtils(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
