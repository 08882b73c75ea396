/*
 * Supplies Koin definition parameters built from two localized strings, str_hint and
 * course_buy_play, followed by two null slots.
 */
package app.course.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class HintParametersProvider implements Function0<DefinitionParameters> {
    /**
     * One shared instance is enough because invoke keeps no state and builds new parameters on
     * every call.
     */
    public static final HintParametersProvider instance = new HintParametersProvider();

    @Override
    public final DefinitionParameters invoke() {
        boolean debug = ShowCourseChapterListActivity.debug;
        // The strings are resolved through the application on each call. Koin parameters are read
        // by position, so the two strings fill slots one and two and the nulls fill three and
        // four.
        return new DefinitionParameters(new Object[]{BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint), BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_buy_play), null, null});
    }
}
