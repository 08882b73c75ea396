/*
 * Supplies one shared load-more listener; the static instance holds no fields, so every caller can
 * reuse it.
 */
package app.course.listener2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CourseLoadMoreListener implements OnLoadMoreListener {

    public static final CourseLoadMoreListener instance = new CourseLoadMoreListener();

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Loading more is a no-op here
    }
}
