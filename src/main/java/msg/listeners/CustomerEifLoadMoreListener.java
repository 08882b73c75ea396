/*
 * On load-more, asks the list view model for the next page of findEifByPage.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CustomerEifLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public CustomerEifLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ListViewModel viewModel = this.viewModel;
        int galleryRequestCode = CustomerMsgFragment.galleryRequestCode;
        // The page is the model's current one plus one, so a model on page 2 leads to a request
        // for page 3.
        viewModel.findEifByPage(viewModel.getModel().getPageNum() + 1);
    }
}
