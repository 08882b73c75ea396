/*
 * Callback that calls TrainViewModel.loadExercise with true. TrainQuestionClickListener passes it
 * to findByDetails, while TrainedLoadExerciseRunnable makes the same call with false.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;

/**
 * 加载试题
 */
public final class TrainLoadExerciseRunnable implements Runnable {
    public final TrainViewModel viewModel;

    public TrainLoadExerciseRunnable(TrainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loadExercise(true);
    }
}
