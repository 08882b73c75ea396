/*
 * Supplies the hint title and the buy-to-play message as Koin definition parameters. Both strings
 * are read from the application's string resources each time it is invoked.
 */
package app.course.chapter.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class BuyPlayDialogParamsProvider implements Function0<DefinitionParameters> {
    /**
     * The provider holds no state, so this one shared instance serves every caller.
     */
    public static final BuyPlayDialogParamsProvider INSTANCE = new BuyPlayDialogParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        // Order matters: title first, message second, then two null slots.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string
                .str_hint), BaseApplication.getInstance().getString(
                R.string.course_buy_play), null, null);
    }
}
