/*
 * Pull-to-refresh handler for a coupon tab. It hands the reload to the fragment's loadCouponStatus
 * with the list view model, so the first-page logic lives in the fragment and not in a fixed page
 * number here.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 优惠券 刷新监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponItemRefreshListener implements OnRefreshListener {
    CouponItemFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadCouponStatus(viewModel);
    }
}
