/*
 * Supplies Koin definition parameters for a dialog: the str_hint title, the course_del_play
 * message, and two null values after them.
 */
package app.course.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class CourseDelPlayParams implements Function0<DefinitionParameters> {
    public static final CourseDelPlayParams INSTANCE = new CourseDelPlayParams();

    @Override
    public final DefinitionParameters invoke() {
        // Each call reads both strings again through the application instance, so nothing is
        // cached here.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint), BaseApplication.getInstance().getString(R.string.course_del_play), null, null);
    }
}
