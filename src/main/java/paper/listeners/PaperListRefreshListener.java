/*
 * Restarts the paper list on pull-to-refresh by asking the ListViewModel for page 1 through
 * findByPaper; the RefreshLayout argument takes no part.
 */
package paper.listeners;

import androidx.annotation.NonNull;

import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PaperListRefreshListener implements OnRefreshListener {

    @NonNull
    public final PaperListFragment listFragment;

    @NonNull
    public final ListViewModel viewModel;

    public PaperListRefreshListener(@NonNull PaperListFragment listFragment, @NonNull ListViewModel viewModel) {
        this.listFragment = listFragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pages start at 1 here, the same numbering the load-more listener adds one to.
        viewModel.findByPaper(1);
    }
}
