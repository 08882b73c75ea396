/*
 * Load-more listener for the user's order list under one status tab. It requests the next page for
 * that status.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.ui.fragment.integral.MyIntegralFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载下一页
 */
public final class OrderLoadMoreListener  implements OnLoadMoreListener {
    public final MyIntegralFragment fragment;
    public final ListViewModel viewModel;
    public OrderLoadMoreListener(MyIntegralFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The status id comes from the fragment's cat field on each call. For example, with page 1
        // loaded, page 2 is requested for that same status.
        viewModel.findMallOrderByStatus(viewModel.getModel().getPageNum() + 1, fragment.cat.getId());
    }
}
