/*
 * Fetches the next page of the user's learning records, one past the page number held in the list
 * model (page 4 after page 3).
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CourseRecordLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel listViewModel;

    public CourseRecordLoadMoreListener(ListViewModel listViewModel) {
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is read from the model at call time, so it follows whatever the last load
        // stored.
        this.listViewModel.findUserLearnByPage(this.listViewModel.getModel().getPageNum() + 1);
    }
}
