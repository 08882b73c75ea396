/*
 * Turns a pull-to-refresh into a findMsgServiceByPage call for the page after the model's current
 * one.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CustomerListRefreshListener implements OnRefreshListener {
    public final ListViewModel viewModel;

    public CustomerListRefreshListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ListViewModel viewModel = this.viewModel;
        int galleryRequestCode = CustomerMsgFragment.galleryRequestCode;
        // For a model on page 1 this asks for page 2; the refresh layout argument is not used.
        viewModel.findMsgServiceByPage(viewModel.getModel().getPageNum() + 1);
    }
}
