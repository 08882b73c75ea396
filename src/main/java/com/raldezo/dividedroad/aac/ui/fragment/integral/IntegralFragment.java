/*
 * Shows one category's goods as a paged list with pull-to-refresh and load-more, and opens a
 * good's detail screen on tap. onCreate reads the category from the fragment arguments, and every
 * load uses it, so it must be set before initData runs. List data flows from ListViewModel into
 * onChanged. A RESULT_OK return reloads page 1 and asks the activity-scoped IntegralViewModel to
 * refresh the user's details.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.integral.ui.GoodLoadMoreListener;
import app.integral.ui.GoodRefreshListener;

import com.raldezo.base.aac.model.response.CatResponse;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.GoodResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.GoodDetailActivity;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListIntegralBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 商品列表
 */
public class IntegralFragment extends NormalListFragment<LayoutListIntegralBinding> {

    /**
     * Set from the arguments in onCreate; initData and reloadGoods call category.getId(), so it
     * must be non-null before either runs.
     */
    public CatResponse category;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Called by the data observer from initData; a null binding drops the update.
     */
    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    /**
     * Restarts from page 1 of the current category; onActivityResult uses it, and the refresh
     * listener is given this fragment.
     */
    public void reloadGoods(ListViewModel viewModel) {
        viewModel.findGoodByCat(1, category.getId());
    }

    @Override
    public void initData() {
        // The view model is given this fragment as its view and a fresh ListModel(true) before the
        // observer is attached.
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        viewModel.getData().observe(this, this);

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //下拉刷新
        getBinding().refreshLayout.setOnRefreshListener(new GoodRefreshListener(this, viewModel));
        //上拉加载
        getBinding().refreshLayout.setOnLoadMoreListener(new GoodLoadMoreListener(this, viewModel));

        // Same first-page query as reloadGoods.
        viewModel.findGoodByCat(1, category.getId());
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_integral;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK return reloads the goods and also triggers findUserDetailById on the
        // activity-scoped IntegralViewModel.
        if (Activity.RESULT_OK == resultCode) {
            reloadGoods(getListViewModel());
            ViewModelProviders.of(getActivity())
                    .get(IntegralViewModel.class)
                    .findUserDetailById();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null when the fragment was created without a bundle; category then
        // stays unset.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = (CatResponse) bundle.getSerializable("tag");
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only lay_content is handled. The detail activity is started for a result so that
        // onActivityResult can reload after it returns with RESULT_OK.
        GoodResponse model = (GoodResponse) view.getTag();

        if (model == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.lay_content:
                Intent intent = new Intent(getActivity(), GoodDetailActivity.class);
                intent.putExtra("good", model);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
