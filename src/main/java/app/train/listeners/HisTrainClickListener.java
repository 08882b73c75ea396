/*
 * Handles a tap on a finished training entry. The view's tag holds a TrainResponse, and its id
 * goes to TrainViewModel.findByUserTraining together with a StartEndRunnable bound to the same
 * view model.
 */
package app.train.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.model.response.TrainResponse;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 查看已完成训练
 */
public final class HisTrainClickListener implements View.OnClickListener {
    public final TrainViewModel viewModel;

    public HisTrainClickListener(TrainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        TrainResponse tag = (TrainResponse) view.getTag();
        // A view with no tag skips the lookup, but the click is still tracked.
        if (tag != null) {
            this.viewModel.findByUserTraining(tag.getId(), new StartEndRunnable(this.viewModel));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
