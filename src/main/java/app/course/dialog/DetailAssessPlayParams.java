/*
 * Supplies Koin with four dialog parameters: the str_hint title and course_assed_play message from
 * application resources, followed by two nulls.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DetailAssessPlayParams implements Function0<DefinitionParameters> {
    public static final DetailAssessPlayParams INSTANCE = new DetailAssessPlayParams();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_assed_play), null, null);
    }
}
