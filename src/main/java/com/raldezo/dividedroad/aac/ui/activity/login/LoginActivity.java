/*
 * Login screen that sets the activity_login_new layout directly in onCreate after the base setup.
 * The base-class hooks supply no layout id, do no data work and return no view model.
 */
package com.raldezo.dividedroad.aac.ui.activity.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.dividedroad.R;

public class LoginActivity extends BaseActivity{

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
    }

}
