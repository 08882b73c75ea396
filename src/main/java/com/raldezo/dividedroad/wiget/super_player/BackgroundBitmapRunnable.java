/*
 * Runnable that applies a bitmap to the owning controller's background view. When that view is
 * null it stores the bitmap in the controller's pendingBitmap instead. A null bitmap does nothing.
 */
package com.raldezo.dividedroad.wiget.super_player;

import android.graphics.Bitmap;

public class BackgroundBitmapRunnable implements Runnable {
    public final TCVodControllerLelinkEdit owner;
    public final Bitmap bitmap;

    public BackgroundBitmapRunnable(TCVodControllerLelinkEdit owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            if (owner.backgroundView == null) {
                owner.pendingBitmap = bitmap;
            } else {
                owner.setBitmap(owner.backgroundView, bitmap);
            }
        }
    }
}
