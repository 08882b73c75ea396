/*
 * Supplies Koin with the positional parameters for an AssignRequest when CourseAssignClickListener
 * asks for one. The fragment, the selected user and the confirmation dialog's model are captured
 * at click time. The course id, user id and dialog content are read only when invoke runs.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * {@link CourseAssignClickListener#onClick(View)}@{@code if("ok".equals(view.getTag()))}
 */
public final class CourseAssignParamsProvider implements Function0<DefinitionParameters> {
    private final CourseAssignFragment fragment;
    /**
     * {@link #fragment{@link CourseAssignFragment#getListViewModel()}.{@link ListViewModel#getModel()}.{@link ListModel#getSelected()}.{@code get(0)}.{@code #userResponse}}
     */
    private final UserResponse userResponse;
    /**
     * {@link CourseAssignClickListener#onClick(View)}
     */
    private final OpDialogModel dialogModel;

    /**
     * {@link CourseAssignClickListener#onClick(View)}
     */
    public CourseAssignParamsProvider(CourseAssignFragment fragment, UserResponse userResponse,
                                      OpDialogModel dialogModel) {
        this.fragment = fragment;
        this.userResponse = userResponse;
        this.dialogModel = dialogModel;
    }

    @Override
    public final DefinitionParameters invoke() {
        // Order is course id, user id, dialog content, then a fixed 0. fragment.course must be set
        // by the time this runs.
        return new DefinitionParameters(fragment.course.getCourseId(), userResponse.getId(), dialogModel.getContent(),
                0);
    }
}
