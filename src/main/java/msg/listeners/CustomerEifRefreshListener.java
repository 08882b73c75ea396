/*
 * On pull-to-refresh, restarts findEifByPage at page 1 through the list view model; the customer
 * fragment is held but only checked for null.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public final class CustomerEifRefreshListener implements OnRefreshListener {
    public final CustomerMsgFragment fragment;
    public final ListViewModel viewModel;

    public CustomerEifRefreshListener(CustomerMsgFragment customerMsgFragment, ListViewModel listViewModel) {
        this.fragment = customerMsgFragment;
        this.viewModel = listViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CustomerMsgFragment customerMsgFragment = this.fragment;
        ListViewModel listViewModel = this.viewModel;
        // A null fragment makes the refresh fail with NullPointerException before any page is
        // requested.
        Objects.requireNonNull(customerMsgFragment);
        // The model's current page is ignored here; page 1 is requested every time.
        listViewModel.findEifByPage(1);
    }
}
