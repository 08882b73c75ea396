/*
 * Shows the user's prize balance and starts either withdrawing or the prize rank. The balance
 * comes from a MoneyRankViewModel shared through the activity, so a model already set by another
 * page of the same activity is reused. The withdraw flow lives in a WithdrawViewModel scoped to
 * this fragment, and its op2 result goes to PrizeWithdrawObserver. Returning from any activity
 * started by this fragment reloads the balance.
 */
package com.raldezo.dividedroad.aac.ui.fragment.rank;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.listener.rank.PrizeWithdrawObserver;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.rank.PrizeRankActivity;
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankModel;
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankViewModel;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawViewModel;
import com.raldezo.dividedroad.databinding.LayoutPrizeBinding;

/**
 * 奖金: the user's prize balance; withdrawing asks for the operator password (or leads to setting
 * one), and the rank of the prizes is one tap away.
 */
public class PrizeFragment extends BaseFragment<LayoutPrizeBinding> {

    public static final int defaultIndex = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_prize;
    }

    private MoneyRankViewModel getMoneyRankViewModel() {
        // Scoped to the activity, so every call returns the same instance while the activity
        // lives.
        return ViewModelProviders.of(getActivity()).get(MoneyRankViewModel.class);
    }

    @Override
    public void initData() {
        MoneyRankViewModel viewModel = getMoneyRankViewModel();
        // Only the first visit creates the model; a model that is already there is kept along with
        // its data.
        if (viewModel.getModel() == null) {
            viewModel.setModel(new MoneyRankModel());
        }
        viewModel.getData().observe(this, model -> {
            // The emitted model is cast to MoneyRankModel and only its user is bound.
            getBinding().setVariable(BR.dataBean, ((MoneyRankModel) model).getUser());
            getBinding().executePendingBindings();
        });
        getBinding().setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        WithdrawViewModel withdrawViewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        withdrawViewModel.setIView(this);
        withdrawViewModel.getOp2().observe(this, new PrizeWithdrawObserver(this));
        viewModel.findUserDetailById();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_text_view:
                // Fetched from the same fragment scope as in initData, so this is the instance
                // whose op2 is observed.
                ViewModelProviders.of(this).get(WithdrawViewModel.class).hasOperatorPssword2();
                break;
            case R.id.right_text_view:
                startActivity(new Intent(getActivity(), PrizeRankActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from withdrawing: the balance is loaded again.
        getMoneyRankViewModel().findUserDetailById();
    }
}
