/*
 * Advances the ShowCourseFragment's page field and loads courses for the new page.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.ShowCourseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ShowCourseLoadMoreListener implements OnLoadMoreListener {

    public final ShowCourseFragment fragment;

    public ShowCourseLoadMoreListener(ShowCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before loadCourses, which reads the field; page 2 becomes 3, and
        // ShowCourseRefreshListener resets it to 1.
        ++fragment.page;
        fragment.loadCourses();
    }
}
