/*
 * Handles pull-to-refresh on the invite list by having the fragment load its first page with the
 * given view model. The load-more listener, by contrast, calls the view model directly with the
 * next page number.
 */
package app.listener.rank;

import com.raldezo.dividedroad.aac.ui.fragment.rank.InviteFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class InviteRefreshListener implements OnRefreshListener {
    private final InviteFragment fragment;
    private final ListViewModel viewModel;

    public InviteRefreshListener(InviteFragment fragment, ListViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        fragment.loadFirstPage(viewModel);
    }
}
