/*
 * Pull-to-refresh handler that reloads the list from its first page through the captured
 * ListViewModel.
 */
package app.challenge.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {

    public final ListViewModel viewModel;

    public RefreshListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        final ListViewModel viewModel = this.viewModel;
        // touches the fragment class so it is initialized
        final int tag = FaultsFragment.DEFAULT_INDEX;
        // Page numbers start at 1 here. This matches LoadMoreListener, which requests the current
        // page number plus one.
        viewModel.userWrongRecord(1);
    }
}
