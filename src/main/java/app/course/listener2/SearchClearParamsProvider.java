/*
 * Supplies the Koin parameters for the clear-history dialog used by the course search screen: two
 * string resources followed by two nulls.
 */
package app.course.listener2;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.fragment.main.CourseSearchFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class SearchClearParamsProvider implements Function0<DefinitionParameters> {
        /**
         * Shared single instance; invoke holds no state, so the same object can be reused.
         */
        public static final SearchClearParamsProvider instance = new SearchClearParamsProvider();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        int i = CourseSearchFragment.defaultIndex;
        // DefinitionParameters are positional, so this order (str_clear, str_clear_his, null,
        // null) must match what the receiving definition reads.
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear_his),
                null,
                null
        );
    }
}
