/*
 * Pull-to-refresh handler for the list served by findByUser. It reloads from page 1, and the
 * load-more handler counts onward from that page.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.SubMainListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SubMainRefreshListener implements OnRefreshListener
{

    public final SubMainListFragment fragment;
    public final ListViewModel viewModel;

    public SubMainRefreshListener(SubMainListFragment fragment, ListViewModel viewModel)
    {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout)
    {
        viewModel.findByUser(1);
    }
}
