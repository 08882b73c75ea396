/*
 * Load-more handler for one order tab. It requests the page after the list view model's current
 * page, filtered by the fragment's tab index.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 订单 加载更多
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class OrderLoadMoreListener implements OnLoadMoreListener {
    JiaojuOrderItemFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: on page 2 of tab 1, this asks for page 3 of tab 1.
        viewModel.newFindOrderByStatus(viewModel.getModel().getPageNum() + 1, fragment.tabIndex);
    }
}
