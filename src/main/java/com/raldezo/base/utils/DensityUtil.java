package com.raldezo.base.utils;

import com.raldezo.base.base.BaseApplication;

/**
 * dp to px at the app's display density.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp2pxFloat(dp) + 0.5f);
    }

    public static float dp2pxFloat(float dp) {
        return dp * BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
    }
}
