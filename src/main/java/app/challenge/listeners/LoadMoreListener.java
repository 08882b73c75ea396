/*
 * Load-more handler for the paged list. It requests one page past the page number recorded in the
 * fragment's list view model.
 */
package app.challenge.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final FaultsFragment fragment;
    public final ListViewModel viewModel;

    public LoadMoreListener(FaultsFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        // After page 1 has loaded this requests page 2. The page number is read from the
        // fragment's list view model, while the request goes to the captured view model.
        viewModel.userWrongRecord(fragment.getListViewModel().getModel().getPageNum() + 1);
    }
}
