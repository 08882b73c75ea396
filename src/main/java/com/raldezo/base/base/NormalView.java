/*
 * Implements IView by printing loading, message and finish events to standard output and passing
 * the other calls to BaseViewHelper with itself as the argument. The public code field records
 * what happened: each showMessage overload sets it to -999999999 and each finishNetwork adds one.
 */
package com.raldezo.base.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.photo.BaseViewHelper;

import java.util.Arrays;

public class NormalView implements IView {
    public int code = 0;
    @Override
    public void showLoading() {
        System.out.println("showLoading");
    }

    @Override
    public void hideLoading() {
        System.out.println("hideLoading");
    }

    @Override
    public void showMessage(String message) {
        System.out.println("showMessage=>" + message);
        // This overwrites whatever finishNetwork counted; for example two finishNetwork calls give
        // 2, showMessage then sets -999999999, and one more finishNetwork gives -999999998.
        code = -999999999;
    }

    @Override
    public void showMessage(int messageRes, Object... args) {
        System.out.println("showMessage=>" + messageRes+"=>"+ Arrays.toString(args));
        code = -999999999;
    }

    @Override
    public void refresh() {
        BaseViewHelper.onStop(this);
    }

    @Override
    public void back() {
        BaseViewHelper.goBack(this);
    }

    @Override
    public void finish() {
        BaseViewHelper.finishActivity(this);
    }

    @Override
    public Context getContext() {
        return BaseViewHelper.resolveContext(this);
    }

    @Override
    public void networkException() {
        BaseViewHelper.onResume(this);
    }

    @Override
    public void finishNetwork() {
        System.out.println("finish");
        this.code = code+1;
    }

    @Override
    public void showMessageNotIntercept(String message) {
        BaseViewHelper.showCustomToast(this, message);
    }

    @Override
    public void startActivity(Intent intent, Integer reqCode, boolean needFinish) {
        BaseViewHelper.navigate(this, intent, reqCode, needFinish);
    }

    @Override
    public void changeFragment(Fragment targetFragment, boolean useAnimation) {
        BaseViewHelper.handleFragment(this, targetFragment, useAnimation);
    }

    @Override
    public void showLoading(boolean needShow) {
        // Unlike the no-argument overload, which only prints, this one goes to BaseViewHelper.
        BaseViewHelper.showLoadingDialog(this, needShow);
    }

    @Override
    public void showMessageCode(int code, String message) {
        BaseViewHelper.showMessage(this, code, message);
    }
}
