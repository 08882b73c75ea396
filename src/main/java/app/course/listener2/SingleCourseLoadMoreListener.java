/*
 * Answers a load-more gesture by calling finishNetwork() on the SingleCourseFragment; it requests
 * no further page here.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SingleCourseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SingleCourseLoadMoreListener implements OnLoadMoreListener {

    public final SingleCourseFragment fragment;

    public SingleCourseLoadMoreListener(SingleCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.finishNetwork();
    }
}
