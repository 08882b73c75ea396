/*
 * Hosts the prize screens in a toolbar layout. initData wires the toolbar's back button, asks
 * MoneyRankViewModel to set the title, and observes the title view model so the toolbar follows
 * it. It then shows PrizeFragment. Clicks routed in through dispatchViewClick swap in
 * PrizeDetailFragment, passing true instead of false to changeFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.prize.listener.PrizeBackClickListener;
import app.prize.listener.PrizeToolbarObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeDetailFragment;
import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeFragment;
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankViewModel;

public class PrizeActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new PrizeBackClickListener(this));

        // ViewModelProviders scopes the instance to this activity, so this is the same object
        // getViewModel returns.
        MoneyRankViewModel viewModel = ViewModelProviders.of(this).get(MoneyRankViewModel.class);
        // The view is attached before setActivityTitle runs, so the title request has a view to
        // report to.
        viewModel.setIView(this);
        viewModel.setActivityTitle();
        getTitleViewModel().getData().observe(this, new PrizeToolbarObserver(this));

        changeFragment(new PrizeFragment(),false);
    }

    @Override
    public BaseViewModel getViewModel() {
        // A fresh lookup each time still yields the activity-scoped instance created in initData,
        // not a new one.
        return ViewModelProviders.of(this).get(MoneyRankViewModel.class);
    }

    /**
     * This is the static entry point for clicks, since the handler itself is private.
     */
    public static void dispatchViewClick(PrizeActivity context, View view) {
        context.onViewClicked(view);
    }

    private void onViewClicked(View view) {
        // Only the detail action reacts; clicks on any other id are ignored.
        if (view.getId()==R.id.action_detail){
            changeFragment(new PrizeDetailFragment(),true);
        }
    }

    /**
     * Keeps a reference to the activity and forwards clicks to its private handler.
     */
    private static class ClickProxy {

        PrizeActivity activity;

        ClickProxy(PrizeActivity activity) {
            this.activity = activity;
        }

        public void onViewClicked(View view) {
            activity.onViewClicked(view);
        }
    }
}
