/*
 * Handles pull-up loading on a course summary tab by asking the shared ListViewModel for the page
 * after the current one, filtered by the tab's CourseTag.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.model.CourseTag;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 课程列表上拉加载监听
 *
 */
public final class CourseSummaryLoadMoreListener implements OnLoadMoreListener {
    public final CourseSummaryItemFragment fragment;
    public final ListViewModel viewModel;

    public CourseSummaryLoadMoreListener(CourseSummaryItemFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * The page number comes from the view model's model, so pageNum 2 requests page 3; the
     * fragment's index picks the tag, for example index 0 gives CourseTag.values()[0].
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // index must be a valid CourseTag ordinal, otherwise ArrayIndexOutOfBoundsException;
        // the next page keeps the tab's tag filter.
        viewModel.findByCourseList(viewModel.getModel().getPageNum() + 1, CourseTag.values()[fragment.index]);
    }
}
