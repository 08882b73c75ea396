/*
 * Handles a tap on a training question row. The TrainQuestionResponse in the view's tag goes to
 * TrainViewModel.findByDetails along with a TrainLoadExerciseRunnable, whose run calls
 * loadExercise(true) on the same view model.
 */
package app.train.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 加载训练试题，并开始答案
 */
public final class TrainQuestionClickListener implements View.OnClickListener {

    public final TrainViewModel viewModel;

    public TrainQuestionClickListener(TrainViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void onClick(View view) {
        TrainQuestionResponse tag = (TrainQuestionResponse) view.getTag();
        // A view with no tag skips the lookup, but the click is still tracked.
        if (tag != null) {
            this.viewModel.findByDetails(tag, new TrainLoadExerciseRunnable(this.viewModel));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
