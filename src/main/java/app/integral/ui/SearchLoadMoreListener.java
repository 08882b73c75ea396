/*
 * Load-more listener for product search results. It fetches the page after the model's current
 * page number.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SearchLoadMoreListener implements OnLoadMoreListener {
    public final SearchViewModel viewModel;

    public SearchLoadMoreListener(SearchViewModel viewModel) {
        this.viewModel =  viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The second argument is fixed at 1, the same value the refresh listener passes, so both
        // listeners run the same query.
        viewModel.findMallGoodBySearch(viewModel.getModel().getPageNum() + 1, 1);
    }
}
