/*
 * Hosts BuyAgreeFragment under the shared toolbar layout, with a ConfigViewModel scoped to this
 * activity. initData sets the back listener, clears the toolbar's own title and shows the
 * order-permission string in the separate title view in color_3. It then sets the back icon and
 * attaches the fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.pay.handlers.BuyPermissionBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BuyAgreeFragment;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;

public class BuyPermissionActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The method returns BaseViewModel because the class extends the raw BaseActivity, so
        // callers that need ConfigViewModel methods must cast the result.
        return ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new BuyPermissionBackClickListener(this));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setText(R.string.order_permission);
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        // The fragment is attached after the toolbar has been styled.
        changeFragment(new BuyAgreeFragment(), false);
    }
}
