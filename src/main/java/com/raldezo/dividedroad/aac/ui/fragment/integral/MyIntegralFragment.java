/*
 * Shows one category of the user's points-mall orders. onCreate reads a CatResponse from the "tag"
 * argument, and initData uses its id to request page 1 through the list view model; refresh and
 * load-more listeners drive later pages. A second, fragment-scoped MyIntegralViewModel fetches
 * order details when the "view" button is tapped, and its detail LiveData feeds
 * AddressDialogObserver. onChanged rebinds each new ListModel, and onViewClicked acts on the
 * MyGoodResponse stored in the clicked view's tag. initData reads cat, so the fragment must be
 * created with that argument.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.integral.ui.AddressDialogObserver;
import app.integral.ui.OrderIdParams;
import app.integral.ui.OrderLoadMoreListener;
import app.integral.ui.OrderRefreshListener;

import com.raldezo.base.aac.model.response.CatResponse;
import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.request.IdRequest;
import com.raldezo.dividedroad.aac.model.response.MyGoodResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.ConvertActivity;
import com.raldezo.dividedroad.aac.ui.activity.integral.DistributionActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralModel;
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

/**
 * 我的积分
 */
public class MyIntegralFragment extends NormalListFragment<LayoutList3Binding> {
    public final static int DEFAULT_VALUE = 0;
    /**
     * The order category. Its id is passed to every order query and to every status update. It
     * stays null when no arguments were supplied.
     */
    public CatResponse cat;

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "tag" argument must hold a CatResponse, or the cast fails.
            cat = (CatResponse) bundle.getSerializable("tag");
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;

    }

    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            // Rebinds the model and the click handler on every change, and executePendingBindings()
            // applies the bindings right away.
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        getBinding().contentLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f8));

        // The fragment registers itself as view and observer. It also hands the view model a new
        // ListModel, replacing any earlier one each time initData runs.
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        viewModel.getData().observe(this, this);

        // Scoped to this fragment, so the lookup in onViewClicked gets this same instance, whose
        // detail LiveData is observed here.
        MyIntegralViewModel mallView = ViewModelProviders.of(this).get(MyIntegralViewModel.class);
        mallView.setModel(new MyIntegralModel());
        mallView.getModel().getDetail().observe(this, new AddressDialogObserver(this));

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Both listeners get this fragment and the list view model, so they can reload or page the
        // same order list.
        getBinding().refreshLayout.setOnRefreshListener(new OrderRefreshListener(this, viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this, viewModel));

        // The initial load of page 1 for this category; cat must already be set here.
        viewModel.findMallOrderByStatus(1,cat.getId());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // With a null tag the switch is skipped, but the click is still tracked.
        MyGoodResponse response = (MyGoodResponse) view.getTag();
        if (response != null)
            switch (view.getId()) {
                case R.id.btn_view://查看
                    // This is the same fragment-scoped instance set up in initData. The detail it
                    // fetches therefore reaches AddressDialogObserver.
                    MyIntegralViewModel settingViewModel = ViewModelProviders.of(this).get(MyIntegralViewModel.class);
                    settingViewModel.findMallOrderDetailByOid(response.getId());
                    break;
                case R.id.lay_content://详情
                    Intent converIntent = new Intent(getActivity(), ConvertActivity.class);
                    converIntent.putExtra("id", response.getId());
                    startActivity(converIntent);
                    break;
                case R.id.btn_confirm://确认完成
                    ListViewModel viewModel = getListViewModel();
                    // Koin builds the IdRequest from OrderIdParams wrapping the clicked order. The
                    // request is sent together with the category id.
                    IdRequest positiveParam = KoinJavaComponent.get(IdRequest.class, null, new OrderIdParams(response));
                    viewModel.updateMallOrderStatus(positiveParam,cat.getId());
                    break;
                case R.id.btn_check_lo://查看物流
                    Intent intent = new Intent(getActivity(), DistributionActivity.class);
                    // The express number and code travel under the keys "order" and "com".
                    intent.putExtra("order", response.getExpressNo());
                    intent.putExtra("com", response.getCode());
                    startActivity(intent);
                    break;
            }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
