/*
 * Callback that calls TrainViewModel.loadExercise with false, the counterpart of
 * TrainLoadExerciseRunnable, which passes true.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;

/**
 * 加载试题
 */
public final class TrainedLoadExerciseRunnable implements Runnable {
    public final TrainViewModel viewModel;

    public TrainedLoadExerciseRunnable(TrainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadExercise(false);
    }
}
