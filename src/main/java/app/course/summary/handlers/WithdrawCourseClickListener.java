/*
 * Handles the buttons of the withdraw-course confirm dialog. A view tagged "ok" calls
 * withdrawUserCourse with an AssignIdRequest that Koin builds from the course id through
 * WithdrawParamsProvider. Every button, OK included, then dismisses the dialog and records the
 * click.
 */
package app.course.summary.handlers;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.request.AssignIdRequest;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;

import org.koin.java.KoinJavaComponent;

public final class WithdrawCourseClickListener implements View.OnClickListener {
    public final CourseSummaryItemFragment fragment;
    public final CourseResponse course;
    public final CustomDialogFragment dialog;

    public WithdrawCourseClickListener(CourseSummaryItemFragment fragment, CourseResponse course, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.course = course;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Because equals is called on the literal, a null tag counts as a non-OK button instead of
        // throwing.
        if ("ok".equals(v.getTag())) {
            fragment.getListViewModel().withdrawUserCourse(KoinJavaComponent.get(AssignIdRequest.class, null, new WithdrawParamsProvider(course)));
        }

        // Dismissal comes after the request is issued, so the dialog closes whether or not the
        // user confirmed.
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
