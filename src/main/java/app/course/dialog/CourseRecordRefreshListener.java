/*
 * On pull-to-refresh, reloads the user's learning records from the first page. The list view model
 * replaces what was shown, instead of adding to it.
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.ui.fragment.course.CourseRecordFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CourseRecordRefreshListener implements OnRefreshListener {
    public final CourseRecordFragment fragment;
    public final ListViewModel listViewModel;

    public CourseRecordRefreshListener(CourseRecordFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Always page 1, unlike load-more, which adds one to the stored page number.
        this.listViewModel.findUserLearnByPage(1);
    }
}
