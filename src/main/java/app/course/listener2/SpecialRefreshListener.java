/*
 * On pull-to-refresh, asks the ListViewModel for the first page of special courses again.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SpecialFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SpecialRefreshListener implements OnRefreshListener {

    public final SpecialFragment fragment;
    public final     ListViewModel    viewModel;

    public SpecialRefreshListener(SpecialFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 restarts the list; SpecialLoadMoreListener then continues from the model's page
        // number.
        viewModel.findSpecialCoursePageList(1);
    }
}
