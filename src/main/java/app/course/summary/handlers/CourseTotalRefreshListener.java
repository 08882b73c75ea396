/*
 * Handles pull-to-refresh on a course total item list by passing the list and total view models to
 * the fragment's loadExercises. CourseTotalObserver makes the same call, so both a user refresh
 * and an observed change reload through that one fragment method. The RefreshLayout argument is
 * not consulted.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CourseTotalRefreshListener implements OnRefreshListener {
    private final CourseTotalItemFragment fragment;
    private final ListViewModel listViewModel;
    private final TotalViewModel totalViewModel;

    public CourseTotalRefreshListener(CourseTotalItemFragment fragment, ListViewModel listViewModel, TotalViewModel totalViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
        this.totalViewModel = totalViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        fragment.loadExercises(listViewModel, totalViewModel);
    }
}
