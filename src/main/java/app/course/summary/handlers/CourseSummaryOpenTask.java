/*
 * Finishes opening a course for a non-SVIP account. When the shared ListViewModel's model is not
 * empty, it replaces the current screen with CourseAssignFragment and passes the course under
 * "course". When the model is empty, it sends the user to SubAccountActivity instead. The branch
 * depends on the empty flag at the moment run() is called.
 */
package app.course.summary.handlers;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

public final class CourseSummaryOpenTask implements Runnable {

    public final CourseSummaryItemFragment fragment;
    public final ListViewModel viewModel;
    public final CourseResponse course;

    public CourseSummaryOpenTask(CourseSummaryItemFragment fragment, ListViewModel viewModel, CourseResponse course) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.course = course;
    }

    @Override
    public final void run() {
        // getEmpty is read from the shared model, so it reflects whatever the last update left
        // there.
        if (!viewModel.getModel().getEmpty()) {
            Fragment assignFragment = new CourseAssignFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("course", course);
            assignFragment.setArguments(bundle);
            ((BaseActivity) fragment.getActivity()).changeFragment(assignFragment, true);
        } else {
            Intent it = new Intent(fragment.getActivity(), SubAccountActivity.class);
            // With CLEAR_TOP, if SubAccountActivity is already in the task, the activities above
            // it are finished and that instance is brought forward instead of a second copy being
            // stacked.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(it);
        }
    }
}
