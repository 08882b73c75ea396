/*
 * Runs a code scanner screen on top of CaptureActivity and passes each decoded result to
 * LoginViewModel. initUI sets up its own layout, toolbar and status bar before the parent's setup
 * runs, and registers the activity as the view model's IView. Most IView methods forward to
 * BaseViewHelper, so loading dialogs, toasts, navigation and fragment changes requested by the
 * view model appear on this screen.
 */
package com.raldezo.dividedroad.aac.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;
import com.king.zxing.CaptureActivity;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.play.R;

/**
 * 描述	  扫一扫
 */
public class ScaleActivity extends CaptureActivity implements IView {


    /**
     * Both views are set in initUI from the layout and are null before it runs.
     */
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return com.raldezo.dividedroad.R.layout.activity_scale;
    }

    @Override
    public void initUI() {
        // The toolbar and toolbar_title ids come from the imported R of another package. The
        // layout, drawable, string and color resources here name the app's own R class in full.
        titleView = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        // The view is registered before any scan result arrives, so the view model can report
        // through this activity's IView methods.
        LoginViewModel viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.setView(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        toolbar.setNavigationIcon(com.raldezo.dividedroad.R.drawable.ic_back);
        toolbar.setTitle("");
        titleView.setText(getString(com.raldezo.dividedroad.R.string.str_scan_login));
        titleView.setTextColor(ContextCompat.getColor(this, com.raldezo.dividedroad.R.color.white));
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        this.getWindow().setStatusBarColor(com.raldezo.dividedroad.R.color.color_black_0);
        StatusBarUtil.setStatusBarMode(this, false);
        StatusBarUtil.setImmersiveMode(this, true);
        // Transparent is the status bar color in effect when this method ends, because it is set
        // after the earlier call.
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The parent's initUI runs last, after the toolbar and status bar are set up.
        super.initUI();
    }

    // IView: the scan result goes to LoginViewModel, which reports through these.
    @Override
    public void showLoading() {
        // The no-argument form defaults to showing the loading dialog.
        showLoading(true);
    }

    @Override
    public void showLoading(boolean needShow) {
        if (needShow) BaseViewHelper.showLoadingDialog(this, true);
        else BaseViewHelper.dismissLoading(this);
    }

    @Override
    public void hideLoading() {
        BaseViewHelper.hideLoading(this);
    }

    @Override
    public void showMessage(String message) {
        BaseViewHelper.showToast(this, message);
    }

    @Override
    public void showMessage(int messageRes, Object... args) {
        BaseViewHelper.showFormattedToast(this, messageRes, args);
    }

    @Override
    public void showMessageCode(int code, String message) {
        BaseViewHelper.showMessage(this, code, message);
    }

    @Override
    public void showMessageNotIntercept(String message) {
        BaseViewHelper.showCustomToast(this, message);
    }

    @Override
    public void startActivity(Intent intent, Integer reqCode, boolean needFinish) {
        BaseViewHelper.navigate(this, intent, reqCode, needFinish);
    }

    /**
     * This callback and the two network callbacks below do nothing on this screen.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void back() {
        BaseViewHelper.goBack(this);
    }

    @Override
    public void changeFragment(Fragment targetFragment, boolean useAnimation) {
        BaseViewHelper.handleFragment(this, targetFragment, useAnimation);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void networkException() {
    }

    @Override
    public void finishNetwork() {
    }

    @Override
    public boolean onResultCallback(String result) {
        // ViewModelProviders returns the same instance that initUI registered with setView, so the
        // outcome of the check reaches this screen. Returning true marks the result as handled by
        // this activity.
        LoginViewModel viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.isFenZhiDaoQR(result);
        return true;
    }
}
