/*
 * Load-more handler for coupons usable on the order being paid. It asks the list view model for
 * the page after its current one, filtered by the payment view model's course id.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 支付优惠券 加载更多监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponPayLoadMoreListener implements OnLoadMoreListener {
    ListViewModel viewModel;
    PayViewModel payViewModel;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The current temporary coupon list goes along with every page request.
        viewModel.findUserCouponOfOrder(viewModel.getModel().getPageNum() + 1, payViewModel.getModel().getCourseId(),
                payViewModel.getModel().getCouponTemp());
    }
}
