/*
 * Handles load-more by calling findMsgServiceByPage(1) on the list view model, so it requests the
 * first page instead of the next one.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public final class CustomerMsgLoadMoreListener implements OnLoadMoreListener {
    public final CustomerMsgFragment fragment;
    public final ListViewModel viewModel;

    public CustomerMsgLoadMoreListener(CustomerMsgFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CustomerMsgFragment customerMsgFragment = this.fragment;
        ListViewModel listViewModel = this.viewModel;
        // Fails with NullPointerException when the fragment is null; nothing else reads the
        // fragment.
        Objects.requireNonNull(customerMsgFragment);
        // CustomerListRefreshListener, by contrast, adds one to the model's page for the same
        // call.
        listViewModel.findMsgServiceByPage(1);
    }
}
