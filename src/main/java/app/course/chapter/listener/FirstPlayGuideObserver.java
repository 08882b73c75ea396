/*
 * Marks the first-play video guide as seen the first time any value is observed; the observed
 * value itself is ignored.
 */
package app.course.chapter.listener;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.utils.PreferenceUtil;

/**
 * 首次播放引导观察者.
 *
 * <p>
 * 首次视频引导, 不再提示
 */
public final class FirstPlayGuideObserver implements Observer {

    public final ShowCourseChapterMenuListActivity activity;

    public FirstPlayGuideObserver(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        // The flag defaults to true when it was never stored. Once it is written as false it stays
        // false, so later calls change nothing.
        boolean isFirst = PreferenceUtil.getBoolean("first_show_video_play_guide", true);
        if (isFirst) {
            PreferenceUtil.put("first_show_video_play_guide", false);
        }
    }
}
