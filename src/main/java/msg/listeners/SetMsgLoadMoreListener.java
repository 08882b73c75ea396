/*
 * Handles load-more by asking the list view model for the next page through findSystemByPage.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SetMsgLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public SetMsgLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ListViewModel viewModel = this.viewModel;
        int defaultValue = SetMsgListFragment.DEFAULT_VALUE;
        // The page is the model's page plus one, so a model on page 1 yields a request for page 2.
        viewModel.findSystemByPage(viewModel.getModel().getPageNum() + 1);
    }
}
