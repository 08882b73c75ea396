/*
 * Handles the hint dialog that CourseAssignObserver shows for any non-null value other than "1".
 * The button tagged "ok" opens SetOperaPasActivity from the fragment. Every click, ok or not, then
 * dismisses the dialog and records the click through CommonHelper.
 */
package app.course.summary.handlers;

import android.content.Intent;
import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

/**
 * {@link CourseAssignObserver#onChanged(Object)}
 */
public final class CourseAssignDialogClickListener implements View.OnClickListener {
    private final CourseAssignFragment fragment;
    /**
     * {@link CourseAssignObserver#onChanged(Object)}
     */
    private final CustomDialogFragment dialog;

    /**
     * {@link CourseAssignObserver#onChanged(Object)}
     */
    public CourseAssignDialogClickListener(CourseAssignFragment fragment, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onClick(View view) {
        if ("ok".equals(view.getTag())) {
            fragment.startActivity(new Intent(fragment.getActivity(), SetOperaPasActivity.class));
        }
        // Comes after navigation, so the dialog closes whichever button was pressed.
        CommonHelper.dismissAndTrackClick(this.dialog, view);
    }
}
