package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.cache;

import android.content.Context;

import java.io.File;

/**
 * Where the video stream's preloaded videos are kept. No video cache library is served to this
 * build, so the cache is a plain folder of whole downloaded files (see PreloadManager).
 */
public final class ProxyVideoCacheManager {

    private ProxyVideoCacheManager() {
    }

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /**
     * Deletes every cached and half-downloaded video.
     */
    public static void cleanCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
