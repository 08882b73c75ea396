/*
 * Pull-to-refresh handler for the favourites list. It restarts paging by requesting page 1 from
 * the list view model, and the load-more handler counts upward from that page.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.FavourFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class FavourRefreshListener implements OnRefreshListener
{

    public final FavourFragment fragment;
    public final ListViewModel viewModel;

    public FavourRefreshListener(FavourFragment fragment, ListViewModel viewModel)
    {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout)
    {
        viewModel.findCollectMapByPage(1);
    }
}
