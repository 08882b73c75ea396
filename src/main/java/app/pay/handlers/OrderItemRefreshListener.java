/*
 * Pull-to-refresh handler for an order list fragment: it always reloads from page 1 with the
 * fragment's index, unlike load-more, which asks for the page after the current one.
 */
package app.pay.handlers;

import com.raldezo.dividedroad.aac.ui.activity.pay.OrderItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class OrderItemRefreshListener implements OnRefreshListener {
    public final OrderItemFragment fragment;
    public final ListViewModel viewModel;

    public OrderItemRefreshListener(OrderItemFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderItemFragment fragment = this.fragment;
        viewModel.findOrderByStatus(1, fragment.index);
    }
}
