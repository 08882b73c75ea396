/*
 * Dialog base that applies the dialog style and, after any of the three setContentView overloads
 * installs content, centres its window and sets its width to 80% of the screen width. The owning
 * activity is kept so the screen width can be read from it. dismissIfShowing lets callers close
 * the dialog without first checking whether it is on screen.
 */
package com.raldezo.dividedroad.mvvm.ui.train.dialog;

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
        super(context, R.style.dialog);
        this.activity = context;
    }

    /**
     * 清除弹窗
     */
    public void dismissIfShowing() {
        if (this.isShowing())
            this.dismiss();
    }

    /**
     * Example: on a screen 1080 pixels wide, the width becomes (int)(1080 * 0.8) = 864. Only
     * gravity and width change; the height already in the window attributes is left as it was.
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
     * Each overload calls super first and then resizes, so the centred 80% width is applied once
     * the content is in place.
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
