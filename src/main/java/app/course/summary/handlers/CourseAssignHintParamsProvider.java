/*
 * Supplies the constructor parameters for the DialogModel that Koin builds for the course-assign
 * hint dialog: three strings read through the application instance, then a trailing null.
 */
package app.course.summary.handlers;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * {@link CourseAssignObserver#onChanged(Object)}
 */
public final class CourseAssignHintParamsProvider implements Function0<DefinitionParameters> {
    /**
     * Holds no state, so one shared instance serves every lookup.
     */
    public static final CourseAssignHintParamsProvider INSTANCE = new CourseAssignHintParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        int defaultIndex = CourseAssignFragment.defaultIndex;
        // Koin parameters are positional, so reordering str_hint, op_null_hint, set_hint and null
        // changes which slot each value fills.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.op_null_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_hint), null);
    }
}
