/*
 * Handles both buttons of the delete-course dialog. Only the button tagged "ok" asks the list view
 * model to delete the user's course, with an IdRequest built by Koin from the course's id. Either
 * button then closes the dialog and records the click.
 */
package app.course.dialog;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.request.IdRequest;
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;
import com.raldezo.dividedroad.aac.ui.fragment.course.CourseStartFragment;

import org.koin.java.KoinJavaComponent;

public final class CourseDeleteClickListener implements View.OnClickListener {
    public final CustomDialogFragment dialog;
    public final CourseStartFragment fragment;
    public final CourseStartResponse response;

    public CourseDeleteClickListener(CourseStartFragment fragment, CourseStartResponse response, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.response = response;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the confirm button of the dialog carries the "ok" tag
        if ("ok".equals(view.getTag())) {
            // Koin builds the IdRequest with parameters from CourseStartParams, which reads the id
            // from the response when the request is created.
            this.fragment.getListViewModel().deleteUserCourse(
                    KoinJavaComponent.get(IdRequest.class, null, new CourseStartParams(this.response)));
        }
        // Runs for both buttons, so cancelling also dismisses and is tracked.
        CommonHelper.dismissAndTrackClick(this.dialog, view);
    }
}
