/*
 * Picks a start page type from the screen's shape and short-side size and asks the start
 * activity's view model to load page info for that type. With no network connection it skips this
 * and moves straight to the next screen.
 */
package app.login.listener;

import android.util.DisplayMetrics;

import com.blankj.utilcode.util.NetworkUtils;
import com.raldezo.dividedroad.aac.ui.activity.StartActivity;

public final class StartPageInfoRunnable implements Runnable {
    public final StartActivity activity;

    public StartPageInfoRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        //初始化获取页面信息
        if (NetworkUtils.isConnected()) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // width holds the short side in pixels and height holds the long-to-short ratio, so
            // the result does not depend on orientation.
            double width = Math.min(metrics.heightPixels, metrics.widthPixels);
            double height = Math.max(metrics.heightPixels, metrics.widthPixels) / width;
            //根据屏幕长宽比和短边像素选择页面类型
            int type;
            // Example: 1080x2400 gives a ratio of about 2.22 and type 4; 1440x2880 gives 2.0 and,
            // since 1440 exceeds 1400, type 6; 1080x1920 gives about 1.78 and, since 1080 is over
            // 1000 but not over 1400, type 2.
            if (height > 2.1) {
                type = 4;
            } else if (height >= 2) {
                type = width > 1400 ? 6 : 3;
            } else {
                if (width > 1400) {
                    type = 5;
                } else if (width > 1000) {
                    type = 2;
                } else {
                    type = 1;
                }
            }
            activity.getViewModel().selectPageInfo(type);
        } else {
            activity.navigateToNext();
        }
    }
}
