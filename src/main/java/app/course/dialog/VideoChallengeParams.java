/*
 * Builds Koin parameters for a prompt dialog on the video screen: the str_hint title and
 * course_buy_challenge message from application resources, then two null slots.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class VideoChallengeParams implements Function0<DefinitionParameters> {
    public static final VideoChallengeParams INSTANCE = new VideoChallengeParams();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_buy_challenge), null, null);
    }
}
