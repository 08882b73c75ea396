/*
 * Base dialog for the home screen on the plain dialog style. Each setContentView overload first
 * sizes the centered window to 80% of the screen width, then calls the onContentReady hook, so
 * subclasses can look up their views once the layout exists.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog;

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
        // A 1080 px screen yields 864 px; subclasses such as DialogProtocol override this method
        // to use another ratio.
        p.width = (int) (width * 0.8);
        window.setAttributes(p);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        applyDialogWidth();
        onContentReady();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyDialogWidth();
        onContentReady();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyDialogWidth();
        onContentReady();

    }

    /**
     * Empty by default; it runs after the content and window width are set, so findViewById here
     * finds the layout's views.
     */
    public void onContentReady() { }

}
