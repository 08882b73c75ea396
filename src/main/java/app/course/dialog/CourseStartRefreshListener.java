/*
 * On pull-to-refresh, passes the list view model to the course-start fragment's own
 * loadCourseList, so a refresh reuses the fragment's loading logic instead of repeating it here.
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.ui.fragment.course.CourseStartFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CourseStartRefreshListener implements OnRefreshListener {
    public final CourseStartFragment fragment;
    public final ListViewModel listViewModel;

    public CourseStartRefreshListener(CourseStartFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The starting page and any list reset are left to the fragment.
        this.fragment.loadCourseList(this.listViewModel);
    }
}
