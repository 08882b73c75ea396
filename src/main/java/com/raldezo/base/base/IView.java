/*
 * Contract for screens that presenters drive: loading indicators, messages from text or string
 * resources, navigation, fragment changes and network status callbacks. NormalView implements all
 * of it.
 */
package com.raldezo.base.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public interface IView {

    void showLoading();

    void showLoading(boolean needShow);

    void hideLoading();

    void showMessage(String message);

    void showMessage(@StringRes int messageRes, Object... args);

    void showMessageCode(int code, String message);

    void startActivity(Intent intent, Integer reqCode, boolean needFinish);

    void refresh();

    void back();

    void finish();

    void changeFragment(Fragment targetFragment, boolean useAnimation);

    Context getContext();

    void networkException();

    void finishNetwork();

    void showMessageNotIntercept(String message);
}
