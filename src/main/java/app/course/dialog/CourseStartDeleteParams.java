/*
 * Supplies Koin with parameters for the course delete dialog: the str_del title and str_del_hint
 * text, both read from the application's resources, plus two null trailing slots.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class CourseStartDeleteParams implements Function0<DefinitionParameters> {
    public static final CourseStartDeleteParams INSTANCE = new CourseStartDeleteParams();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null);
    }
}
