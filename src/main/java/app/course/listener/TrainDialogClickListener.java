/*
 * Handles the two buttons of the training resume dialog, told apart by view tag. The "ok" tag
 * closes the dialog and starts training with the current model state. Any other tag deletes the
 * current account's saved training record, clears the model's id, questions, answers, response,
 * time and index, and closes the dialog without starting. Each click is then reported to the
 * analytics tracker.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.raldezo.dividedroad.utils.DbManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.koin.java.KoinJavaComponent;

public final class TrainDialogClickListener implements View.OnClickListener {
    public final CustomDialogFragment $dialog;
    public final TrainViewModel $viewModel;

    public TrainDialogClickListener(CustomDialogFragment customDialogFragment, TrainViewModel trainViewModel) {
        this.$dialog = customDialogFragment;
        this.$viewModel = trainViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Calling equals on the literal means a view with no tag safely takes the discard branch.
        if ("ok".equals(view.getTag())) {
            this.$dialog.dismiss();
            // The static dismissal hook runs right after dismiss in both branches.
            CustomDialogFragment.onDialogDismissed();
            // Training starts only on this path; the discard path leaves the view model idle.
            this.$viewModel.start();
        } else {
            // Drop the saved progress of the current account and reset the training state
            DbManager.getDaoSession().trainBeanDao.deleteByKey(((LoginModel) KoinJavaComponent.get(LoginModel.class)).getAccount());
            // The model is cast to TrainSelectModel below, so this listener needs a view model
            // whose model has that type.
            this.$viewModel.getModel().setId(null);
            ((TrainSelectModel) this.$viewModel.getModel()).setQuestions(null);
            ((TrainSelectModel) this.$viewModel.getModel()).setAnswers(null);
            ((TrainSelectModel) this.$viewModel.getModel()).setAnswers2(null);
            this.$viewModel.getModel().setResponse(null);
            // Time and index go back to zero along with the cleared questions and answers, leaving
            // no partial progress in memory.
            this.$viewModel.getModel().setTime(0);
            this.$viewModel.getModel().setIndex(0);
            this.$dialog.dismiss();
            CustomDialogFragment.onDialogDismissed();
        }
        // Tracking runs after either branch, so both buttons are recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
