/*
 * Routes clicks on the chapter catalog: location 0 plays the tapped chapter and location 1 opens
 * its challenge. The chapter is taken from the clicked view's tag, and any other location is
 * ignored.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;

/**
 * 章节项目点击监听.
 */
public final class ChapterItemClickListener implements ThreeCatalogAdapter.OnItemClickListener {

    public final ShowCourseChapterMenuListActivity activity;

    public ChapterItemClickListener(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int location) {
        CourseChapterTreeEntity entity = null;
        // A tag that is not a chapter entity throws here; the exception is caught and printed, the
        // entity stays null, and that null is still passed on to play or to the challenge.
        try {
            entity = (CourseChapterTreeEntity) view.getTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (location == 0) { // 播放
            // The selected unit is recorded as the last one. Learn time is then saved for the
            // current chapter before playChapter runs, and the view gets its analytics properties
            // before playback starts.
            activity.setLastSelectedUnitId(activity.getSelectedUnitId());
            activity.getVideoFragment().saveLearnTime(activity.getCurrentChapter());
            SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C8"));
            activity.playChapter(entity);
        } else if (location == 1) { // 打开章节
            activity.setLastSelectedUnitId(activity.getSelectedUnitId());
            activity.goChallenge(entity);
        }
    }

}
