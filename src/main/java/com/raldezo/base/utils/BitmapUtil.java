/*
 * Holds one constant, defaultValue, set to 0 in the static initializer; bindQrCode reads it.
 */
package com.raldezo.base.utils;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }
}
