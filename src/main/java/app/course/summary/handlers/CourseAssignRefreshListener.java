/*
 * Handles pull-to-refresh on the course-assign list by asking the list view model for page 1
 * through findBySon2, so a refresh restarts from the first page.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CourseAssignRefreshListener implements OnRefreshListener {
    private final CourseAssignFragment fragment;
    private final ListViewModel listViewModel;

    public CourseAssignRefreshListener(CourseAssignFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // A fixed 1 requests the first page every time.
        listViewModel.findBySon2(1);
    }
}
