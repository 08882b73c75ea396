/*
 * Shows the invite-friends list by loading the shared toolbar layout with a ShareViewModel and
 * placing InviteListFragment in it. initData first sets the toolbar's back listener, blank native
 * title, custom title text and colour, and back icon, and only then swaps in the fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.InviteBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.user.InviteListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ShareViewModel;

public class InviteActivity extends BaseActivity<ShareViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public ShareViewModel getViewModel() {
        // ViewModelProviders.of(this) ties the model to this activity, so each call during the
        // activity's life returns the same ShareViewModel.
        return ViewModelProviders.of(this).get(ShareViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new InviteBackClickListener(this));

        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_invite_firends);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        changeFragment(new InviteListFragment(),false);
    }
}
