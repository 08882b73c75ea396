/*
 * Requests the next page of findCommonProblemByPage from the list view model when the user pulls
 * up to load more.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerQuestionFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CustomerQuestionLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public CustomerQuestionLoadMoreListener(ListViewModel listViewModel) {
        this.viewModel = listViewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ListViewModel listViewModel = this.viewModel;
        int defaultValue = CustomerQuestionFragment.defaultOffset;
        // The page is derived from the model: a current page of 5 yields a request for page 6.
        listViewModel.findCommonProblemByPage(listViewModel.getModel().getPageNum() + 1);
    }
}
