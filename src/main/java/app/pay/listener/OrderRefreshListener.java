/*
 * Pull-to-refresh handler for an order tab. It reloads page 1 for the fragment's tab index, using
 * the same view model call the load-more listener makes with the next page.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 订单 刷新监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class OrderRefreshListener implements OnRefreshListener {
    JiaojuOrderItemFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.newFindOrderByStatus(1, fragment.tabIndex);
    }
}
