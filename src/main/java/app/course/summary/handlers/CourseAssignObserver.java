/*
 * Reacts to a String status for the course-assign fragment by opening one of two dialogs in the
 * fragment's child fragment manager. For "1" it opens a confirmation dialog, but only when the
 * list model isn't empty; its handler, CourseAssignClickListener, submits the assignment. For any
 * other non-null value it opens a hint dialog built from CourseAssignHintParamsProvider; its
 * handler leads to SetOperaPasActivity. Null is ignored.
 */
package app.course.summary.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

import org.koin.java.KoinJavaComponent;

public final class CourseAssignObserver implements Observer<String> {
    private final CourseAssignFragment fragment;

    public CourseAssignObserver(CourseAssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String value) {
        if (value != null) {
            if ("1".equals(value)) {
                // An empty list shows no dialog at all.
                if (!fragment.getListViewModel().getModel().getEmpty()) {
                    // The same OpDialogModel goes to both the dialog and the listener, so the
                    // listener can read its content when ok is pressed.
                    OpDialogModel dialogModel = new OpDialogModel();
                    CustomDialogFragment dialogFragment = new CustomDialogFragment();
                    dialogFragment.dialogModel = dialogModel;
                    dialogFragment.widthRatio = 0.8f;
                    dialogFragment.cancelable = true;
                    dialogFragment.clickListener = new CourseAssignClickListener(fragment, dialogModel, dialogFragment);
                    dialogFragment.showDialog(fragment.getChildFragmentManager());
                }
            } else {
                DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, CourseAssignHintParamsProvider.INSTANCE);
                CustomDialogFragment dialogFragment = new CustomDialogFragment();
                dialogFragment.dialogModel = dialogModel;
                dialogFragment.widthRatio = 0.8f;
                dialogFragment.cancelable = true;
                dialogFragment.clickListener = new CourseAssignDialogClickListener(fragment, dialogFragment);
                dialogFragment.showDialog(fragment.getChildFragmentManager());
            }
        }
    }
}
