package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the videos of the pages next to the one playing into ProxyVideoCacheManager's folder,
 * one download at a time, so that paging on plays them from the file. A page's video is queued by
 * addPreloadTask; while the user scrolls, downloads pause, and when the pager settles the pages
 * ahead in the scroll direction are loaded.
 */
public class PreloadManager {

    /** How many pages ahead of the playing one are preloaded. */
    public static final int PRELOAD_RANGE = 2;

    private static PreloadManager instance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        cacheDir = ProxyVideoCacheManager.getCacheDir(context);
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Queues the video of the page at position; a url already queued or cached is not loaded again.
     */
    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || tasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        executor.execute(task);
    }

    public synchronized void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancelled = true;
        }
    }

    /**
     * Stops every download while the pager moves.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : tasks.values()) {
            task.cancelled = true;
        }
    }

    /**
     * Loads the pages up to PRELOAD_RANGE ahead of position: those after it, or those before it
     * when the user scrolls back.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : tasks.values()) {
            int distance = isReverseScroll ? position - task.position : task.position - position;
            if (distance > 0 && distance <= PRELOAD_RANGE && task.cancelled) {
                PreloadTask again = new PreloadTask(task.url, task.position);
                tasks.put(task.url, again);
                executor.execute(again);
            }
        }
    }

    public synchronized void releaseAllVideos() {
        for (PreloadTask task : tasks.values()) {
            task.cancelled = true;
        }
        tasks.clear();
    }

    /**
     * The cached file's uri when the whole video has been loaded, else url itself.
     */
    public String getPlayUrl(String url) {
        File file = url == null ? null : cacheFile(url);
        return file != null && file.exists() ? Uri.fromFile(file).toString() : url;
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        volatile boolean cancelled;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            File target = cacheFile(url);
            File part = new File(cacheDir, target.getName() + ".download");
            HttpURLConnection connection = null;
            try {
                cacheDir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!cancelled && part.renameTo(target)) {
                    synchronized (PreloadManager.this) {
                        tasks.remove(url);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                part.delete();
            }
        }
    }
}
