/*
 * Handles the buttons of the course-assign confirmation dialog. When the button tagged "ok" is
 * pressed, it asks Koin for an AssignRequest and passes it to the list view model's controlCourse.
 * CourseAssignParamsProvider fills that request from the fragment's course, the first selected
 * user and the dialog's content. After any button, the dialog is dismissed and the click is
 * recorded through CommonHelper.
 */
package app.course.summary.handlers;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.model.request.AssignRequest;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

import org.koin.java.KoinJavaComponent;

/**
 * {@link CourseAssignObserver#onChanged(Object)}
 */
public final class CourseAssignClickListener implements View.OnClickListener {
    private final CourseAssignFragment fragment;
    /**
     * {@link CourseAssignObserver#onChanged(Object)}
     */
    private final OpDialogModel dialogModel;
    /**
     * {@link CourseAssignObserver#onChanged(Object)}
     */
    private final CustomDialogFragment dialog;

    public CourseAssignClickListener(CourseAssignFragment fragment, OpDialogModel dialogModel,
                                     CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.dialogModel = dialogModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the view tagged "ok" submits; any other tag, or a null tag, goes straight to
        // dismissal.
        if ("ok".equals(view.getTag())) {
            // Reads index 0 of the selection, so this expects at least one selected item and
            // expects it to be a UserResponse.
            fragment.getListViewModel().controlCourse(KoinJavaComponent.get(AssignRequest.class, null,
                    new CourseAssignParamsProvider(fragment,
                            ((UserResponse) ((ListModel) fragment.getListViewModel().getModel()).getSelected().get(0)), dialogModel)));
        }
        // Runs for every button, after any submission.
        CommonHelper.dismissAndTrackClick(dialog,view);
    }
}
