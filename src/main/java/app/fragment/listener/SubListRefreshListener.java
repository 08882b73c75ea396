/*
 * Pull-to-refresh handler for the sub-account list. It passes the reload to the fragment's
 * loadSubAccounts together with the shared list view model, instead of calling the view model
 * directly as the other refresh listeners do.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.SubListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SubListRefreshListener implements OnRefreshListener
{

    public final SubListFragment fragment;
    public final ListViewModel viewModel;

    public SubListRefreshListener(SubListFragment fragment, ListViewModel viewModel)
    {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout)
    {
        fragment.loadSubAccounts(viewModel);
    }

}
