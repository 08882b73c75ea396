/*
 * On load-more, asks for the next page of the user's started courses, computed as the stored page
 * number plus one (page 1 shown, page 2 fetched).
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CourseStartLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel listViewModel;

    public CourseStartLoadMoreListener(ListViewModel listViewModel) {
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.listViewModel.selectUserLearnCourseList(this.listViewModel.getModel().getPageNum() + 1);
    }
}
