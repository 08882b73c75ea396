/*
 * Builds a Koin parameter set from string resources: the hint title and the
 * buy-course-to-challenge message, followed by two trailing nulls. Its result is the same as the
 * one BuyChallengeParamsProvider returns.
 */
package app.course.chapter.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * 提示参数提供.
 */
public final class HintParamsProvider implements Function0<DefinitionParameters> {

    /**
     * Single shared instance; it holds no state, and each invoke builds a new parameter set.
     */
    public static final HintParamsProvider INSTANCE = new HintParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        boolean previewMode = ShowCourseChapterMenuListActivity.Companion.isPreviewMode();
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(R.string.course_buy_challenge),
                null, null);
    }
}
