/*
 * Base dialog on the plain dialog style that keeps its owning FragmentActivity and, after any
 * setContentView overload, centers its window at 80% of the screen width. Its show and dismiss
 * helpers act only when the dialog's visibility would actually change.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog;

import android.app.Dialog;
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
    public FragmentActivity activity;

    public BaseDialog(FragmentActivity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public interface DialogDismissListener {

    }

    public void dismissIfShowing() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    public void applyDialogWidth() {
        Window window = getWindow();
        WindowManager m = activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(activity);
        // A 720 px screen width gives a 576 px dialog; the cast drops any fractional part.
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
        // Every overload resizes after setting content, so the width is applied however the
        // content is supplied.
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
