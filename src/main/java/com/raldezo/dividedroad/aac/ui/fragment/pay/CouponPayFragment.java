/*
 * Lets the user choose a coupon for the order held in the activity-scoped PayViewModel's
 * OrderModel. initData seeds the list's selection from the order's couponTemp, resets and observes
 * fullDis through CouponDataObserver, sets the screen title through TitleViewModel, attaches the
 * refresh and load-more listeners, and requests page 1 for the order's course. Clicks either apply
 * a single coupon, toggle a row's check, or clear all chosen coupons and recompute the price with
 * countRealRB.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.pay.listener.CouponDataObserver;
import app.pay.listener.CouponPayLoadMoreListener;
import app.pay.listener.CouponPayRefreshListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CouponResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListCouponBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 选择优惠券
 */
public class CouponPayFragment extends NormalListFragment<LayoutListCouponBinding> {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public int onLayout() {
        return R.layout.layout_list_coupon;
    }
    
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }
    
    @Override
    public void onChanged(ListModel model) {
        // binding may be null when no view exists. executePendingBindings pushes the new model and
        // listener into the layout immediately.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }
    
    @Override
    public void initData() {
        getBinding().emptyLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f8));
        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        final ListModel listModel = new ListModel(true);
        listModel.setHis(true);
        // Scoped to the activity, so this screen and the order screen read and write the same
        // OrderModel.
        final PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
        // Preselects the coupons already chosen for the order, so reopening the list shows the
        // earlier choice as checked.
        listModel.getSelected().addAll(((OrderModel) payViewModel.getModel()).getCouponTemp());
        listViewModel.setModel(listModel);
        listViewModel.getData().observe(this, this);
        // Setting null before observing means the observer added next receives null instead of a
        // value left from an earlier visit, because LiveData delivers its current value on
        // observe.
        payViewModel.getFullDis().setValue(null);
        payViewModel.getFullDis().observe(this, new CouponDataObserver(this));
        final TitleModel titleModel = new TitleModel();
        titleModel.setColor(R.color.color_3);
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.str_discount_coupon));
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        // The title model is tagged with this fragment's simple class name.
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new CouponPayRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new CouponPayLoadMoreListener(listViewModel, payViewModel));
        loadOrderCoupons(listViewModel);
    }
    
    public void loadOrderCoupons(ListViewModel couponModel) {
        PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
        // Requests page 1 of coupons usable for the order's course, passing the current couponTemp
        // selection along.
        couponModel.findUserCouponOfOrder(1, ((OrderModel) payViewModel.getModel()).getCourseId(), ((OrderModel) payViewModel.getModel()).getCouponTemp());
    }
    
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The tag is read before the switch; btn_submit does not use it, so it may be null there.
        CouponResponse response = (CouponResponse) view.getTag();
        switch (view.getId()) {
            case R.id.btn_use:
                if (response == null) break;
                // Coupons with fullDis are resolved through userCouponCourseInfo. Any other coupon
                // replaces couponTemp so it holds exactly this one, and countRealRB recomputes the
                // payable amount.
                if (response.getFullDis()) {
                    ViewModelProviders.of(getActivity()).get(PayViewModel.class).userCouponCourseInfo(response);
                } else {
                    PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
                    ((OrderModel) payViewModel.getModel()).getCouponTemp().clear();
                    ((OrderModel) payViewModel.getModel()).getCouponTemp().add(response);
                    payViewModel.countRealRB();
                }
                break;
            case R.id.lay_content:
                if (response == null) break;
                if (!response.getClickable()) break;
                // Checking an unchecked coupon whose info is null or empty first calls
                // findCourseOrCatById instead of toggling. Unchecking always toggles directly.
                if (!response.getCheck()) {
                    if (response.getInfo() == null || response.getInfo().isEmpty()) {
                        ViewModelProviders.of(getActivity()).get(PayViewModel.class).findCourseOrCatById(response);
                    } else {
                        response.setCheck(!response.getCheck());
                    }
                } else {
                    response.setCheck(!response.getCheck());
                }
                break;
            case R.id.btn_submit:
                // Drops both the temporary and the applied coupon lists, recounts, then leaves the
                // screen only if the card and coupon temp lists are both empty after the recount.
                PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
                ((OrderModel) payViewModel.getModel()).getCouponTemp().clear();
                ((OrderModel) payViewModel.getModel()).getCoupon().clear();
                payViewModel.countRealRB();
                if (((OrderModel) payViewModel.getModel()).getCardTemp().isEmpty() && ((OrderModel) payViewModel.getModel()).getCouponTemp().isEmpty()) {
                    back();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
