/*
 * Base dialog on the full-screen dialog style that keeps its owning FragmentActivity. Whenever
 * content is set through any setContentView overload, it centers the window and sizes it to 80% of
 * the screen width. It also offers show and dismiss calls that act only when visibility would
 * change, and a switch that hides the status bar.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;

public class BaseDialog extends Dialog {

    /**
     * Used to measure the screen width when the window is sized.
     */
    public FragmentActivity activity;

    public BaseDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_full);
        this.activity = activity;
    }

    public interface DialogDismissListener {

    }

    public void dismissIfShowing() {
        if (this.isShowing()) {
            dismiss();
        }
    }


    /**
     * 是否显示全屏
     * @param fullScreen
     */
    public void setFullScreen(boolean fullScreen) {
        // Passing true sets SYSTEM_UI_FLAG_FULLSCREEN on the decor view, which hides the status
        // bar. Passing false sets SYSTEM_UI_FLAG_VISIBLE, which clears those system UI flags.
        View decorView = getWindow().getDecorView();
        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }


        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            }

        }
    }


    public void applyDialogWidth() {
        Window window = getWindow();
        WindowManager m = activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(activity);
        // The cast truncates: a 1080 px wide screen gives 864, and 1081 gives 864.8, which is
        // stored as 864.
        p.width = (int) (width * 0.8);
        window.setAttributes(p);
    }

    public void showIfHidden() {
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Sizing follows the base call in every overload, so the width is reapplied each time
        // content is set.
        super.setContentView(layoutResID);
        applyDialogWidth();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyDialogWidth();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyDialogWidth();

    }
}
