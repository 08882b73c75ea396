/*
 * A Dialog in the R.style.dialog theme, tied to an Activity, whose window is centred and set to
 * 80% of the screen width each time content is set. dismissIfShowing and showIfHidden call dismiss
 * or show only when that changes whether the dialog is visible.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;

public class BaseActivityDialog extends Dialog {

    @SuppressLint("StaticFieldLeak")
    public Activity activity;

    public interface DialogDismissListener {

    }

    public BaseActivityDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void showIfHidden(){
        if (!isShowing()){
            show();
        }
    }

    /**
     * Width comes from ScreenUtil: a 1080 px screen gives (int)(1080 × 0.8) = 864 px. Only the
     * width and gravity are changed; the height stays as the window had it.
     */
    public void applyDialogWidth() {
        Window window = this.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        layoutParams.width = (int) (screenWidth * 0.8);
        window.setAttributes(layoutParams);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Each overload applies the width after the superclass has installed the content, so every
        // way of setting content ends with the same window size.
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
