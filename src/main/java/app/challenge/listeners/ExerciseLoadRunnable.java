/*
 * Runnable wrapper that calls loadExercise(true) on the captured ChallengeViewModel. The call
 * happens only when run is invoked, so the load can be deferred.
 */
package app.challenge.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;

/**
 * Holds only the view model; the load happens on each run, not at construction.
 */
public final class ExerciseLoadRunnable implements Runnable {

    public final ChallengeViewModel viewModel;

    public ExerciseLoadRunnable(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final ChallengeViewModel viewModel = this.viewModel;
        // touches the fragment class so it is initialized
        final int tag = FaultsFragment.DEFAULT_INDEX;
        viewModel.loadExercise(true);
    }
}
