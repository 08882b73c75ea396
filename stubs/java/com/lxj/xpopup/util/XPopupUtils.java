// Stand-in for XPopup's XPopupUtils (not the library): only the members the app calls.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class XPopupUtils {

    /** Width of the app's window area, in pixels. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The activity a view is shown in, or null. */
    public static Activity context2Activity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** An input field's background: a width-wide strip with a line of color along its bottom. */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        float density = resources.getDisplayMetrics().density;
        int height = Math.max(1, (int) (20 * density));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_4444);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, height - Math.max(1, (int) (2 * density)), bitmap.getWidth(), height, paint);
        return new BitmapDrawable(resources, bitmap);
    }
}
