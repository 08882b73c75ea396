/*
 * Shared Koin parameter supplier with no state, created once when the class loads. Each invoke
 * builds a new DefinitionParameters holding the application's str_hint and course_buy_challenge
 * strings, followed by two nulls.
 */
package app.subject.callbacks;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DefinitionParamsFactory implements Function0<DefinitionParameters> {

    public static final DefinitionParamsFactory instance;

    static {
        instance = new DefinitionParamsFactory();
    }

    @Override
    public final DefinitionParameters invoke() {
        boolean isSinglePage = SubjectListActivity.autoStart;
        // The strings are read from the BaseApplication instance at each call, using its current
        // resources; the two null slots still count as positional parameters.
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(R.string.course_buy_challenge),
                null,
                null
        );
    }
}
