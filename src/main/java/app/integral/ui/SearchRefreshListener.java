/*
 * Pull-to-refresh listener for product search results. It reloads page 1, passing the same fixed
 * second argument as the load-more listener.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SearchRefreshListener implements OnRefreshListener {
    public  final SearchViewModel viewModel;
    public SearchRefreshListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        viewModel.findMallGoodBySearch(1, 1);
    }
}
