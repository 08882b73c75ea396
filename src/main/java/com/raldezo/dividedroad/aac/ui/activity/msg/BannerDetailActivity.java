/*
 * Shows BannerInfoFragmentWeb under a toolbar, setting up the navigation listener, an empty
 * built-in title and a separate title text once in initData.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.robot.listeners.BannerDetailBackListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarLinerBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.msg.BannerInfoFragmentWeb;

public class BannerDetailActivity extends BaseActivity<BaseViewModel, ActivityFragmentToolbarLinerBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_liner;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        getBinding().toolbar.setNavigationOnClickListener(new BannerDetailBackListener(this));
        // Clearing the toolbar's own title leaves toolbarTitle as the only visible title.
        getBinding().toolbar.setTitle("");
        // The title extra holds a string resource id, not text; when it is absent, getIntExtra
        // falls back to R.string.msg_banner_info.
        getBinding().toolbarTitle.setText(getIntent().getIntExtra("title", R.string.msg_banner_info));
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new BannerInfoFragmentWeb(), false);
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
