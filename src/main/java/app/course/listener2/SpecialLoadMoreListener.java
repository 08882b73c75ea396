/*
 * Requests the next page of special courses from the ListViewModel when the list is pulled up for
 * more.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SpecialLoadMoreListener implements OnLoadMoreListener {

    public final ListViewModel viewModel;

    public SpecialLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the model's page number plus one, e.g. 1 becomes 2.
        viewModel.findSpecialCoursePageList(viewModel.getModel().getPageNum() + 1);
    }
}
