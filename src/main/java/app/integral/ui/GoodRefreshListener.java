/*
 * Pull-to-refresh listener for the product list. It reloads page 1 of the fragment's current
 * category.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新第一页
 */

public final class GoodRefreshListener  implements OnRefreshListener{
    public final IntegralFragment fragment;
    public final ListViewModel    viewModel;

    public GoodRefreshListener(IntegralFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The category must already be set on the fragment before a refresh, because its id is
        // read here with no null check.
        viewModel.findGoodByCat(1, fragment.category.getId());
    }
}
