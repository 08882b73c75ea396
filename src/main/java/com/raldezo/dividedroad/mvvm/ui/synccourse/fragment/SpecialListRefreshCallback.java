package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the searched special courses: loads page 1 again.
 */
public final class SpecialListRefreshCallback implements OnRefreshListener {
    public final SearchHomeSpecialFragment fragment;
    public final ListViewModel viewModel;

    public SpecialListRefreshCallback(SearchHomeSpecialFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadFirstPage(viewModel);
    }
}
