/*
 * Declares image loading by URL with a Callback for the Bitmap or a failure, plus loading and
 * error drawables, a cache flag and a maximum width.
 */
package com.raldezo.dividedroad.wiget.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    void loadImage(String imageUrl, Callback callback);

    interface Callback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed();
    }

    Drawable getLoadingDrawable();

    Drawable getErrorDrawable();

    boolean isCacheEnabled();

    int getMaxWidth();
}
