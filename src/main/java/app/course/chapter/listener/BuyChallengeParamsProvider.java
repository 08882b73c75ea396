/*
 * Supplies a Koin parameter set holding the hint title and the buy-course-to-challenge message,
 * both read from string resources, followed by two null entries.
 */
package app.course.chapter.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * 购买课程提示参数提供.
 */
public final class BuyChallengeParamsProvider implements Function0<DefinitionParameters> {

    /**
     * Shared instance with no state; each invoke reads the strings again and returns a new
     * parameter set.
     */
    public static final BuyChallengeParamsProvider INSTANCE = new BuyChallengeParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        boolean previewMode = ShowCourseChapterMenuListActivity.Companion.isPreviewMode();
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(R.string.course_buy_challenge),
                null, null);
    }
}
