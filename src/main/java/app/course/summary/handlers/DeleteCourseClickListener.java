/*
 * Handles the buttons of the delete-course confirm dialog. Only a view tagged "ok" triggers
 * deleteUserCourse, using an IdRequest that Koin builds from the course id through
 * DeleteParamsProvider. Every button then dismisses the dialog and records the click.
 */
package app.course.summary.handlers;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.request.IdRequest;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment;

import org.koin.java.KoinJavaComponent;

public final class DeleteCourseClickListener implements View.OnClickListener {

    public final CourseSummaryItemFragment fragment;
    public final CourseResponse course;
    public final CustomDialogFragment dialog;

    public DeleteCourseClickListener(CourseSummaryItemFragment fragment, CourseResponse course, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.course = course;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Calling equals on the literal keeps a null or non-string tag from throwing; such views
        // just close the dialog.
        if ("ok".equals(v.getTag())) {
            fragment.getListViewModel().deleteUserCourse(KoinJavaComponent.get(IdRequest.class, null, new DeleteParamsProvider(course)));
        }

        // This also runs for OK, after the delete request has been issued.
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
