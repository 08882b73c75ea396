/*
 * Pull-to-refresh listener for the address list. It always reloads from page 1, so the paging
 * restarts from the first page.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.ui.fragment.integral.AddressListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新监听
 */

public final class AddressRefreshListener implements OnRefreshListener {
    public final AddressListFragment fragment;
    public final ListViewModel      viewModel;

    public AddressRefreshListener(AddressListFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 is hard-coded here, while the load-more listener adds one to the model's page
        // number.
        viewModel.findAddressByPage(1);
    }
}
