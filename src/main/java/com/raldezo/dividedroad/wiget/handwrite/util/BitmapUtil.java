package com.raldezo.dividedroad.wiget.handwrite.util;

import android.graphics.Bitmap;

/**
 * Scales the draft's snapshots to the canvas they are copied back into.
 */
public class BitmapUtil {

    /** Scales to the given width, keeping the aspect ratio. */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        if (bitmap.getWidth() == width) return bitmap;
        int height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales down, keeping the aspect ratio, until it fits inside width x height. */
    public static Bitmap fitBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
