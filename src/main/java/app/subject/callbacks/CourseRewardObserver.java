/*
 * Reacts to a Boolean from the course view model. On true it loads the reward dialog with the
 * integral of the activity's last layer, shows it, and schedules the dialog's dismiss helper for
 * three seconds later. It then posts false back to the flag.
 */
package app.subject.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.raldezo.dividedroad.wiget.CourseRewardDialog;

import java.util.Objects;

public final class CourseRewardObserver implements Observer {

    public final SubjectListActivity activity;

    public CourseRewardObserver(SubjectListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object it) {
        SubjectListActivity context = this.activity;
        Boolean result = (Boolean) it;
        Objects.requireNonNull(context);
        if (result) {
            // The coin count is set before show so the dialog opens with it; lastLayer must be
            // non-null whenever true arrives.
            context.rewardDialog.setRewardCoins(context.lastLayer.getIntegral());
            CourseRewardDialog rewardDialog = context.rewardDialog;
            rewardDialog.show();
            // dismiss the reward dialog after three seconds
            new Handler().postDelayed(new CourseRewardDialog.ShowWithDismiss1(rewardDialog), 3000L);
            // postValue delivers on the main thread later, so the flag reads false only after this
            // callback has returned.
            context.getCourseViewModel().isGetVideoIntegral().postValue(Boolean.FALSE);
        }
    }
}
