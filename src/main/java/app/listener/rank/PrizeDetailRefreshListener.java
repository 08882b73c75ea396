/*
 * Handles pull-to-refresh on the prize detail list by requesting page 1 of fzdUserCapitalByPage.
 * PrizeDetailLoadMoreListener asks for the page after the model's current one.
 */
package app.listener.rank;

import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeDetailFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PrizeDetailRefreshListener implements OnRefreshListener {
    private final PrizeDetailFragment fragment;
    private final ListViewModel viewModel;

    public PrizeDetailRefreshListener(PrizeDetailFragment fragment, ListViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;
    }
    @Override
    public final void onRefresh(RefreshLayout layout) {
        // A fixed 1 restarts paging from the first page.
        viewModel.fzdUserCapitalByPage(1);
    }
}
