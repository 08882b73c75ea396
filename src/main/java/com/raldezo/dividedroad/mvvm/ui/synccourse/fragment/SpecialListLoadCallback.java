package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of the searched special courses: asks for the page after the model's current one.
 */
public final class SpecialListLoadCallback implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public SpecialListLoadCallback(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.findSpecialCoursePageListSearch(viewModel.getModel().getPageNum() + 1);
    }
}
