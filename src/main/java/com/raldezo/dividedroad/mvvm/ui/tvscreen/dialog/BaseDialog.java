/*
 * Dialog base built with the dialog_full style. Each time content is set through any
 * setContentView overload, it centres its window and sets the window width to 80% of the screen
 * width, measured from the owning activity.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog;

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

    public BaseDialog(FragmentActivity context) {
        super(context, R.style.dialog_full);
        this.activity = context;
    }

    /**
     * The width is truncated to an int: a 720-pixel screen gives (int)(720 * 0.8) = 576. Only
     * gravity and width change; the height in the window attributes stays as it was.
     */
    public void updateWindowLayout() {
        Window window = getWindow();
        activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtil.getScreenWidth(activity) * 0.8);
        window.setAttributes(params);
    }


    /**
     * The layout is reapplied after the content is set, so callers get the sized window without
     * calling updateWindowLayout themselves.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        updateWindowLayout();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        updateWindowLayout();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        updateWindowLayout();
    }

    public interface DialogDismissListener {

    }
}
