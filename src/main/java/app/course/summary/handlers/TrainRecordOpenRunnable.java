/*
 * Runnable that opens TrainRecordActivity from a course total item fragment, handing it the total
 * view model's model under the "data" extra.
 */
package app.course.summary.handlers;

import android.content.Intent;

import com.raldezo.dividedroad.aac.ui.activity.course.TrainRecordActivity;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;

public final class TrainRecordOpenRunnable implements Runnable {
    private final CourseTotalItemFragment fragment;
    private final TotalViewModel totalViewModel;

    public TrainRecordOpenRunnable(CourseTotalItemFragment fragment, TotalViewModel totalViewModel) {

        this.fragment = fragment;
        this.totalViewModel = totalViewModel;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(fragment.getActivity(), TrainRecordActivity.class);
        // The model is read when run executes, not when the runnable is constructed, so the
        // activity receives the latest value.
        intent.putExtra("data", totalViewModel.getModel());
        fragment.startActivity(intent);
    }
}
