/*
 * Observes an Integer and reloads the fragment's exercises on each change. The emitted value
 * itself is ignored; loadExercises is handed the two view models instead.
 */
package app.course.summary.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;

public final class CourseTotalObserver implements Observer<Integer> {
    private final CourseTotalItemFragment fragment;
    private final ListViewModel listViewModel;
    private final TotalViewModel totalViewModel;

    public CourseTotalObserver(CourseTotalItemFragment fragment, ListViewModel listViewModel, TotalViewModel totalViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
        this.totalViewModel = totalViewModel;
    }

    @Override
    public final void onChanged(Integer value) {
        // The same reload that CourseTotalRefreshListener performs on pull-to-refresh.
        fragment.loadExercises(listViewModel, totalViewModel);
    }
}
