/*
 * Requests the next page of courses matched by title from the SearchViewModel when the list is
 * pulled up for more.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SearchLoadMoreListener implements OnLoadMoreListener {

    public final SearchViewModel viewModel;

    public SearchLoadMoreListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the model's page number plus one, e.g. 2 becomes 3.
        viewModel.findUserCourseByCourseTitle(viewModel.getModel().getPageNum() + 1);
    }
}
