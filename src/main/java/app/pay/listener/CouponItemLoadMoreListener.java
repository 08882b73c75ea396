/*
 * Load-more handler for one coupon tab. It requests the next page of the user's coupons for the
 * tab index the fragment holds, then has the activity-scoped PayViewModel recount coupon status.
 */
package app.pay.listener;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 优惠券 加载器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponItemLoadMoreListener implements OnLoadMoreListener {
    CouponItemFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.findUserCouponStatus(viewModel.getModel().getPageNum() + 1, fragment.index);
        // The PayViewModel is looked up through the fragment's activity, so the fragment must
        // still be attached when this runs.
        ViewModelProviders.of(fragment.getActivity()).get(PayViewModel.class).countCouponStatus();
    }
}
