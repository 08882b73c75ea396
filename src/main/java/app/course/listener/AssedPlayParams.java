/*
 * Supplies, through one shared instance, Koin definition parameters whose first value is the
 * str_hint string and whose second is the course_assed_play string, with the last two values null.
 */
package app.course.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class AssedPlayParams implements Function0<DefinitionParameters> {
    public static final AssedPlayParams INSTANCE = new AssedPlayParams();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(R.string.course_assed_play), null, null);
    }
}
