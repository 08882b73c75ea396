/*
 * Koin parameter supplier for the assessed-play hint dialog. Its single shared instance builds a
 * title from str_hint and a message from course_assed_play, then passes two nulls as the remaining
 * values.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class AssedPlayParams implements Function0<DefinitionParameters> {
    public static final AssedPlayParams instance = new AssedPlayParams();
    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_assed_play), null, null);
    }
}
