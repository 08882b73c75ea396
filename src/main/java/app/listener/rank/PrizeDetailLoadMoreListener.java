/*
 * Handles load-more on the prize detail list by requesting the next page of fzdUserCapitalByPage.
 */
package app.listener.rank;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class PrizeDetailLoadMoreListener implements OnLoadMoreListener {
    private final ListViewModel viewModel;

    public PrizeDetailLoadMoreListener(ListViewModel viewModel) {
        this.viewModel=viewModel;
    }
    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The page number comes from the view model's own model: current page plus one.
        viewModel.fzdUserCapitalByPage(viewModel.getModel().getPageNum() + 1);
    }
}
