// Stand-in for zxing-lite 1.x's decode callback; not the library. Named as the app implements it.
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface OnCaptureListener {

    void a(Result result, Bitmap barcode, float scaleFactor);
}
