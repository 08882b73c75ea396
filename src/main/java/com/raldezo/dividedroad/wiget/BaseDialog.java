/*
 * A Dialog in the R.style.dialog theme, tied to a FragmentActivity, that sizes its window to 80%
 * of the screen width after each setContentView and then calls onContentReady. dismissIfShowing
 * notifies dismissListener before dismissing. showSafely shows the dialog only when its activity
 * is set and not finishing. Subclasses override onContentReady to work with the content views once
 * they exist.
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
import androidx.fragment.app.FragmentActivity;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.base.BuildConfig;
import com.raldezo.dividedroad.R;

public class BaseDialog extends Dialog {

    public interface DialogDismissListener {
        void onDismiss();
    }

    @SuppressLint("StaticFieldLeak")
    public FragmentActivity activity;
    /**
     * Called only from dismissIfShowing, before dismiss; a plain dismiss or cancel does not call
     * it.
     */
    public DialogDismissListener dismissListener;

    public BaseDialog(FragmentActivity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            if (dismissListener != null){
                dismissListener.onDismiss();
            }
            dismiss();
        }
    }

    public void applyDialogWidth() {
        Window window = this.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        layoutParams.width = (int) (screenWidth * 0.8);
        window.setAttributes(layoutParams);
    }

    /**
     * Returns without showing when there is no activity or it is finishing, and does nothing if
     * the dialog is already visible.
     */
    public void showSafely(){
        if (!isShowing()){
            Activity activity = this.activity;
            if (activity == null){
                int versionCode = BuildConfig.VERSION_CODE;
                return;
            }
            if (activity.isFinishing()){
                int versionCode = BuildConfig.VERSION_CODE;
                return;
            }
            show();
        }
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
     * Hook with an empty body, run after the window width is applied, so overrides can find views
     * in the new content.
     */
    public void onContentReady() {

    }
}
