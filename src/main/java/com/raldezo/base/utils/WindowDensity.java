package com.raldezo.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen density fitted to the design width: a screen's shorter side counts as 375 dp, so the
 * layouts keep their proportions on phones and pads. The system values are kept for reset.
 */
public class WindowDensity {

    private static final float DESIGN_WIDTH_DP = 375f;

    /** The user's font scale (system scaled density over density). */
    public float fontScale = 1f;

    private float systemDensity;
    private float systemScaledDensity;
    private int systemDensityDpi;

    public static WindowDensity getInstance() {
        return WindowDensityHolder.INSTANCE;
    }

    public void setDensity(Context context) {
        setDensity(context.getResources());
    }

    public void setDensity(Resources resources) {
        saveSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH_DP;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }

    /**
     * Text keeps the layout's size whatever the user's font size.
     */
    public void setFontNotChange(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    /**
     * Back to the system's density.
     */
    public void resetDensity(Context context) {
        saveSystem();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.density = systemDensity;
        metrics.scaledDensity = systemScaledDensity;
        metrics.densityDpi = systemDensityDpi;
    }

    private void saveSystem() {
        if (systemDensity == 0) {
            DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
            systemDensity = system.density;
            systemScaledDensity = system.scaledDensity;
            systemDensityDpi = system.densityDpi;
            fontScale = systemScaledDensity / systemDensity;
        }
    }

    public static class WindowDensityHolder {
        public static final WindowDensity INSTANCE = new WindowDensity();
    }
}
