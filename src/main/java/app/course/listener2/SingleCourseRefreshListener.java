/*
 * On pull-to-refresh, resets the SingleCourseFragment's page field to 1 and loads that page.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SingleCourseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SingleCourseRefreshListener implements OnRefreshListener {

    public final SingleCourseFragment fragment;

    public SingleCourseRefreshListener(SingleCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        // Passing the field rather than a literal keeps the loaded page and the stored page equal.
        fragment.loadPage(fragment.page);
    }
}
