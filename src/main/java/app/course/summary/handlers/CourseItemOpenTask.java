/*
 * Runs when a course item is opened. An SVIP login goes straight to the SVIP assignment screen
 * with the course as an argument. Any other login calls findBySon on the activity-scoped
 * ListViewModel, handing it a CourseSummaryOpenTask that carries the same fragment, view model and
 * course.
 */
package app.course.summary.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;
import com.raldezo.dividedroad.aac.ui.fragment.summary.SVIPCourseAssignFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public final class CourseItemOpenTask implements Runnable {

    public final CourseSummaryItemFragment fragment;
    public final LoginModel loginModel;
    public final CourseResponse course;

    public CourseItemOpenTask(CourseSummaryItemFragment fragment, LoginModel loginModel, CourseResponse course) {
        this.fragment = fragment;
        this.loginModel = loginModel;
        this.course = course;
    }

    @Override
    public final void run() {
        // ViewModelProviders.of on the activity returns the instance shared by every fragment of
        // that activity; the fragment must be attached, because getActivity() is null otherwise.
        ListViewModel viewModel = ViewModelProviders.of(fragment.getActivity()).get(ListViewModel.class);
        //SVIP显示课程分配界面
        if (loginModel.getWhetherIsSVIP()) {
            Fragment assignFragment = new SVIPCourseAssignFragment();
            Bundle bundle = new Bundle();
            // The key "course" must match the key the target fragment reads from its arguments.
            bundle.putSerializable("course", course);
            assignFragment.setArguments(bundle);
            ((BaseActivity) fragment.getActivity()).changeFragment(assignFragment, false);
        } else {
            // The view model fetched above is only used on this branch.
            viewModel.findBySon(new CourseSummaryOpenTask(fragment, viewModel, course));
        }
    }
}
