/*
 * Handles pull-down refresh on a course summary tab by passing the shared ListViewModel back to
 * the fragment's loadCourseList, which decides what to reload.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 课程列表下拉刷新监听
 *
 */
public final class CourseSummaryRefreshListener implements OnRefreshListener {
    public final CourseSummaryItemFragment fragment;
    public final ListViewModel viewModel;

    public CourseSummaryRefreshListener(CourseSummaryItemFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The fragment and view model are fixed at construction, so each listener serves one tab.
        fragment.loadCourseList(viewModel);
    }
}
