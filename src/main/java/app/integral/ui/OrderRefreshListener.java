/*
 * Pull-to-refresh listener for the order list. It restarts paging at page 1 for the status
 * selected in the fragment.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.ui.fragment.integral.MyIntegralFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新第一页
 */
public final class OrderRefreshListener  implements OnRefreshListener {
    public final MyIntegralFragment fragment;
    public final ListViewModel viewModel;
    public OrderRefreshListener(MyIntegralFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The fragment's cat must be set before a refresh, since its id is read without a null
        // check.
        viewModel.findMallOrderByStatus(1, fragment.cat.getId());
    }
}
