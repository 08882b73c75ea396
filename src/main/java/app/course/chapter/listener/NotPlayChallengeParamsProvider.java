/*
 * Supplies Koin definition parameters for the challenge prompt: the shared hint title and the
 * course_not_play_challenge message, resolved from resources when invoked.
 */
package app.course.chapter.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class NotPlayChallengeParamsProvider implements Function0<DefinitionParameters> {
    public static final NotPlayChallengeParamsProvider INSTANCE = new NotPlayChallengeParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        // The title comes first and the message second. The remaining two slots are left null.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string
                .str_hint), BaseApplication.getInstance()
                .getString(R.string.course_not_play_challenge), null, null);
    }
}
