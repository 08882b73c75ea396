/*
 * Load-more handler for an order list fragment: it asks the view model for the page after the one
 * its model last recorded, along with the fragment's index. With pageNum 2, the request is for
 * page 3.
 */
package app.pay.handlers;

import com.raldezo.dividedroad.aac.ui.activity.pay.OrderItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class OrderItemLoadMoreListener implements OnLoadMoreListener {
    public final OrderItemFragment fragment;
    public final ListViewModel viewModel;

    public OrderItemLoadMoreListener(OrderItemFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OrderItemFragment fragment = this.fragment;
        ListViewModel viewModel = this.viewModel;
        viewModel.findOrderByStatus(viewModel.getModel().getPageNum() + 1, fragment.index);
    }
}
