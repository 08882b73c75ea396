/*
 * Makes every setContentView variant recenter the dialog window and resize it against the screen
 * width of the activity kept in the public field. Subclasses set their content through any of the
 * three overloads and then use showIfHidden and dismissIfShowing, which skip the call when the
 * dialog is already in the wanted state.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.dialog;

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

public class BaseDialog extends Dialog  {
    public FragmentActivity activity ;

    public BaseDialog(FragmentActivity activity) {
        super(activity,R.style.dialog);
       this. activity= activity;

    }

    /**
     * Must run after content is set, which is why each setContentView override calls it; on a
     * 1080-pixel-wide screen the width becomes 864 pixels, while the height keeps the window's
     * existing value.
     */
    public void updateWindowLayout() {
        Window dialogWindow = this.getWindow();
        WindowManager m = this.activity.getWindowManager();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 对话框宽度为屏幕宽度的 80%
        p.width = (int) (ScreenUtil.getScreenWidth(activity)*0.8);
        dialogWindow.setAttributes(p);
    }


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


    public void showIfHidden() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface DialogDismissListener {
    }
}
