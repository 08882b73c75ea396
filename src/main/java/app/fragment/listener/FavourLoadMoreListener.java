/*
 * Load-more handler for the favourites list. It requests the page after the one the list model
 * last recorded, so page 3 follows once page 2 has loaded.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class FavourLoadMoreListener implements OnLoadMoreListener
{

    public final ListViewModel viewModel;

    public FavourLoadMoreListener(ListViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout)
    {
        viewModel.findCollectMapByPage(viewModel.getModel().getPageNum() + 1);
    }

}
