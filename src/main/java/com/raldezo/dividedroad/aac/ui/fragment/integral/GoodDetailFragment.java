/*
 * Shows the details of one exchangeable good and starts the exchange flow. initData reads the good
 * from the activity intent and creates a fragment-scoped IntegralViewModel with a new
 * IntegralModel. It then observes the model's detail LiveData into onChanged and its local
 * LiveData through ExchangeDialogObserver before requesting the detail by id. Both exchange
 * buttons call findDefaultAdress on the same view model.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;
import app.integral.ui.ExchangeDialogObserver;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse;
import com.raldezo.dividedroad.aac.model.response.GoodResponse;
import com.raldezo.dividedroad.aac.viewmodel.IntegralModel;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;
import com.raldezo.dividedroad.databinding.LayoutGoodBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 商品详情
 */
public class GoodDetailFragment extends BaseFragment<LayoutGoodBinding> implements Observer {

    public static final int defaultCode = 0;

    /**
     * Receives the detail LiveData value; the cast fails for any other type, so only
     * GoodDetailResponse values may be posted there.
     */
    @Override
    public void onChanged(Object o) {
        GoodDetailResponse detail = (GoodDetailResponse) o;
        binding.setVariable(BR.dataBean, detail);
        binding.executePendingBindings();
    }

    /**
     * RESULT_OK is set on every back navigation, so a caller that checks for it, as
     * IntegralFragment does after opening GoodDetailActivity, always reloads.
     */
    @Override
    public void back() {
        //返回上一页
        getActivity().setResult(Activity.RESULT_OK);
        BaseViewHelper.goBack(GoodDetailFragment.this);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_good;
    }

    @Override
    public void initData() {
        // A missing extra falls back to an empty GoodResponse, and nullToEmpty guards its id, so
        // the detail query still runs without a good.
        GoodResponse from = (GoodResponse) getActivity().getIntent().getSerializableExtra("good");

        if (from == null) {
            from = new GoodResponse();
        }

        // Scoped to this fragment rather than the activity; onViewClicked looks it up with the
        // same owner to reach this same instance.
        IntegralViewModel viewModel = ViewModelProviders.of(this).get(IntegralViewModel.class);
        viewModel.setModel(new IntegralModel());
        viewModel.setView(this);
        ((IntegralModel) viewModel.getModel()).getDetail().observe(this, this);
        ((IntegralModel) viewModel.getModel()).getLocal().observe(this, new ExchangeDialogObserver(this));

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);

        //加载详情
        viewModel.findGoodDetail(EmptyUtil.nullToEmpty(from.getId()));
    }

    /**
     * Either button id starts the same default-address lookup; other ids only get tracked.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        IntegralViewModel viewModel = ViewModelProviders.of(GoodDetailFragment.this).get(IntegralViewModel.class);
        switch (view.getId()) {
            case R.id.btn_exchange://立即兑换
            case R.id.btn_submit://提交
                viewModel.findDefaultAdress();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
