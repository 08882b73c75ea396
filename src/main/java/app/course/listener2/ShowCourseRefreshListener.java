/*
 * Restarts the ShowCourseFragment's course list at page 1 on pull-to-refresh.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.ShowCourseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ShowCourseRefreshListener implements OnRefreshListener {

    public final ShowCourseFragment fragment;

    public ShowCourseRefreshListener(ShowCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Set before loadCourses so that load reads page 1; later load-more gestures count up from
        // here.
        fragment.page = 1;
        fragment.loadCourses();
    }
}
