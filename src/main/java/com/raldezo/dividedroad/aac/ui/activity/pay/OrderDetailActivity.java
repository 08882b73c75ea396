/*
 * Provides the order detail screen, hosting OrderDetailFragment under the shared toolbar and
 * backed by an activity-scoped PayViewModel. initData registers this activity as the view, wraps
 * the serialized "order" extra in an OrderModel, styles the toolbar with the order-details title
 * and attaches the fragment. When the caller passed a non-empty "toIndexCourseId", it also asks
 * the view model to add that course to the index.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.pay.handlers.OrderDetailBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderDetailFragment;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

public class OrderDetailActivity extends BaseActivity<PayViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new OrderDetailBackClickListener(this));
        PayViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        // The order model is set on the shared view model before the fragment is attached, so it
        // is already in place when changeFragment runs.
        viewModel.setModel(new OrderModel((OrderResponse) getIntent().getSerializableExtra("order")));
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_order_details);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new OrderDetailFragment(), false);
        String toIndexCourseId = getIntent().getStringExtra("toIndexCourseId");
        // A null (absent extra) or empty string skips the call; any other value, such as a course
        // id, triggers addCourseToIndex once per initData run.
        if (toIndexCourseId != null && !toIndexCourseId.isEmpty()) {
            getViewModel().addCourseToIndex(toIndexCourseId);
        }
    }


    @Override
    public PayViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

}
