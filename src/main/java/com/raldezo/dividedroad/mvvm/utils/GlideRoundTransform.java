/*
 * Glide bitmap transformation that centre-crops the source to the requested size and redraws it
 * with rounded corners. The corner radius is given in dp and converted to pixels with the system
 * display density. transform takes its output bitmap from Glide's pool when one of the right size
 * is available, or else allocates one. It then paints the cropped image into that bitmap through a
 * clamped bitmap shader.
 */
package com.raldezo.dividedroad.mvvm.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * The field is static, so building any instance overwrites it; drawing uses each instance's own
     * radius.
     */
    public static float cornerRadius;

    private final float radius;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // The density comes from the system resources rather than a context: at density 3.0, the
        // default of 4 dp gives a 12-pixel radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        cornerRadius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (bitmap == null) {
            return null;
        }
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle can stay
        // transparent instead of taking a solid color.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // The shader is not scaled, so the image maps one pixel to one pixel onto a rectangle
        // exactly its own size, and only the corners are cut away.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
