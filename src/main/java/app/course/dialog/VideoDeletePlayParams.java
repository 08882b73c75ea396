/*
 * Supplies Koin with four dialog parameters for the video screen: the str_hint title, the
 * course_del_play message, and two trailing nulls.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class VideoDeletePlayParams implements Function0<DefinitionParameters> {
    public static final VideoDeletePlayParams INSTANCE = new VideoDeletePlayParams();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_del_play), null, null);
    }
}
