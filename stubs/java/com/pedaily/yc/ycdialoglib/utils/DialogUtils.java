// Stand-in for YCDialog's DialogUtils (not the library): only the member the app calls.
package com.pedaily.yc.ycdialoglib.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    /** Sets the activity window's alpha (1.0f opaque), so a popup can dim the screen behind it. */
    public static void setWindowAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
