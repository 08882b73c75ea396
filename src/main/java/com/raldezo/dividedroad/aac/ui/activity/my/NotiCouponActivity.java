/*
 * Shows a coupon list in the toolbar layout, with an activity-scoped PayViewModel that holds this
 * activity as its view. It also defines a layered back-key policy: in-screen back steps on
 * AgentViewModel and then PayViewModel come first. After that the fragment back stack is popped
 * and the toolbar title restored, and with an empty stack the activity returns to HomeActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.NotiCouponBackClickListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * 优惠券列表
 */

public class NotiCouponActivity extends BaseActivity<PayViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public PayViewModel getViewModel() {
        return ViewModelProviders.of(NotiCouponActivity.this).get(PayViewModel.class);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new NotiCouponBackClickListener(this));

        getViewModel().setIView(this);
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_discount_coupon);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        changeFragment(new CouponFragment(),false);
    }


    @Override
    public void onBackPressed() {
        // When a back() call returns true, the step was consumed, so only the title model is
        // refreshed and nothing is popped.
        if (ViewModelProviders.of(this).get(AgentViewModel.class).back()) {
            super.getTitleViewModel().notifyDataSetChange();
            return;
        }
        PayViewModel payViewModel = getViewModel();
        if (payViewModel != null && payViewModel.back()) {
            super.getTitleViewModel().notifyDataSetChange();
            return;
        }

        if (payViewModel == null) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP clears any activities above an existing HomeActivity in the task before it
            // is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        int fragmentsCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentsCount > 0) {
            // With one entry, the pop returns to the root fragment, so the default title is
            // applied instead of a saved one.
            if (fragmentsCount <= 1) {
                setDefaultTitle(getViewModel());
            } else {
                // restore the title of the entry that becomes visible after popping
                FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(fragmentsCount - 2);
                // Entry names serve as Koin scope ids. With three entries, the TitleModel of index
                // 1 is restored, since that entry shows after the pop. If no scope matches, the
                // current title is left as is.
                Scope scope = KoinJavaComponent.getKoin().getScopeOrNull(entry.getName());
                if (scope != null) {
                    TitleModel titleModel = (TitleModel) scope.get(TitleModel.class);
                    getTitleViewModel().setModel(titleModel);
                }
            }
            getSupportFragmentManager().popBackStack();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // Runs the queued pop at once, so the stack and the title agree before the method returns.
        getSupportFragmentManager().executePendingTransactions();

    }

}
