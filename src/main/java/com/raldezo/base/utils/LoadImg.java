/*
 * Loads URL or drawable images into ImageViews through Glide. The URL loads show the loading
 * mipmap both while the image comes and when the load fails. loadRoundedImage turns its dp radius
 * into pixels and hands radii of 0 or below to loadImage.
 */
package com.raldezo.base.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.raldezo.base.R;

/**
 * Images into views through Glide, with the loading picture while they come.
 */
public class LoadImg {

    private LoadImg() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.loading).error(R.mipmap.loading).into(imageView);
    }

    /**
     * @param radius corner radius in dp; 0 gives square corners
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, float radius) {
        // Radii of 0 or below skip the rounding transform. A radius of 8 dp becomes
        // SizeUtils.dp2px(8), which is 16 px at density 2.
        if (radius <= 0) {
            loadImage(context, imageView, url);
            return;
        }
        Glide.with(context).load(url).placeholder(R.mipmap.loading).error(R.mipmap.loading)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, @DrawableRes int resId) {
        // Unlike the URL loads, this sets no placeholder and no error image.
        Glide.with(context).load(resId).into(imageView);
    }
}
