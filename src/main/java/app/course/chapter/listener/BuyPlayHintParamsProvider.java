/*
 * Builds Koin definition parameters for the buy-to-play hint: the shared hint title followed by
 * the course_buy_play message, looked up on every call.
 */
package app.course.chapter.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class BuyPlayHintParamsProvider implements Function0<DefinitionParameters> {
    public static final BuyPlayHintParamsProvider INSTANCE = new BuyPlayHintParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        // The strings are resolved at invoke time rather than cached, and the last two parameter
        // slots stay null.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string
                .str_hint), BaseApplication.getInstance().getString(
                R.string.course_buy_play), null, null);
    }
}
