/*
 * A Glide transformation that first center-crops the image to the target size, then draws it into
 * a new bitmap as a rounded rectangle. The radius is kept as a float and used directly as canvas
 * pixels.
 */
package com.raldezo.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 卡片居中显示 四面裁切有圆角效果显示
 */
public class CenterCropRoundCornerTransform extends CenterCrop {

    public float radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap roundBitmap = null;//先完成中心裁剪
        // centerCrop scales the image to fill outWidth by outHeight and cuts off the overflow, so
        // the result has exactly the target size.
        Bitmap center = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (center==null) return null;
        // The pool is asked for a reusable bitmap first; ARGB_4444 keeps an alpha channel, so the
        // area outside the rounded shape is not painted with image pixels.
        roundBitmap=pool.get(center.getWidth(), center.getHeight(), Bitmap.Config.ARGB_4444);
        if (roundBitmap==null) {
           roundBitmap=Bitmap.createBitmap(center.getWidth(), center.getHeight(), Bitmap.Config.ARGB_4444);
        }
        //再给图片加圆角
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        // The shader paints the cropped image only where drawRoundRect draws, so radius 20 on a
        // 200x100 bitmap leaves a 20 px arc at each corner.
        paint.setShader(new BitmapShader(center, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, center.getWidth(), center.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return roundBitmap;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigests) {
    }

}
