/*
 * Pull-to-refresh handler for the order coupon list. It delegates to the fragment's
 * loadOrderCoupons with the list view model, so the reload steps are defined in the fragment.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponPayFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 支付优惠券 刷新监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponPayRefreshListener implements OnRefreshListener {
    CouponPayFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadOrderCoupons(viewModel);
    }
}
