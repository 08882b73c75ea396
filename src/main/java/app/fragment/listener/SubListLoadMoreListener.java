/*
 * Load-more handler for the sub-account list. It calls the list view model's findBySon2 with the
 * page after the last one recorded in its model, boxed as an Integer.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.SubListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SubListLoadMoreListener implements OnLoadMoreListener
{

    public final ListViewModel viewModel;

    public SubListLoadMoreListener(ListViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout)
    {
        ListViewModel viewModel = this.viewModel;
        final int DEFAULT_PARENT_ID = SubListFragment.DEFAULT_PARENT_ID;
        // For example, with page 2 loaded the request is for page 3.
        viewModel.findBySon2(Integer.valueOf(viewModel.getModel().getPageNum() + 1));
    }


}
