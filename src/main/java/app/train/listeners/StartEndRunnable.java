/*
 * Callback that calls TrainViewModel.startEnd with true; HisTrainClickListener passes it to
 * findByUserTraining.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;

/**
 * 开始结束训练
 */
public final class StartEndRunnable implements Runnable {
    public final TrainViewModel viewModel;

    public StartEndRunnable(TrainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.startEnd(true);
    }
}
