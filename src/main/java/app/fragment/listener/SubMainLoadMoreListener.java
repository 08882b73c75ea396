/*
 * Load-more handler for the list served by findByUser. It requests the page that follows the
 * model's current page number, so page 5 follows page 4.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.SubMainListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SubMainLoadMoreListener implements OnLoadMoreListener
{

    public final ListViewModel viewModel;

    public SubMainLoadMoreListener(ListViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout)
    {
        ListViewModel viewModel = this.viewModel;
        final int DEFAULT_PARENT_ID = SubMainListFragment.DEFAULT_PARENT_ID;
        viewModel.findByUser(viewModel.getModel().getPageNum() + 1);
    }


}
