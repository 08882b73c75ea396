/*
 * Load-more listener for the address list that asks the view model for the page after the one it
 * holds.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载下一页
 */

public final class AddressLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;
    public AddressLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the model's current page number plus one, so when page 2 is loaded a
        // swipe up requests page 3.
        viewModel.findAddressByPage(viewModel.getModel().getPageNum() + 1);
    }
}
