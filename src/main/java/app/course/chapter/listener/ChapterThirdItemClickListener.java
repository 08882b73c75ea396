/*
 * Handles the action buttons on a third-level catalog item. The chapter entity is taken from the
 * view's tag, and the action index picks playback or the challenge. Both actions first copy the
 * selected unit id into the last-selected slot.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;

public final class ChapterThirdItemClickListener implements ThirdProvider.OnItemClickListener {
    public final ShowCourseChapterMenuListActivity activity;

    public ChapterThirdItemClickListener(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        ShowCourseChapterMenuListActivity activity = this.activity;
        CourseChapterTreeEntity three = null;
        try {
            // A tag that is not a chapter entity is only logged, so three stays null and is still
            // handed to playChapter or goChallenge.
            three = (CourseChapterTreeEntity) view.getTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Here position is the action index, not a list row. Any value other than 0 or 1 does
        // nothing.
        switch (position) {
            case 0:
                activity.setLastSelectedUnitId(activity.getSelectedUnitId());
                // Learn time is saved for the chapter that is current before playChapter switches
                // to the tapped one, so the order of these calls matters.
                activity.getVideoFragment().saveLearnTime(activity.getCurrentChapter());
                // Analytics element properties are attached to the tapped view before playback
                // starts.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C8"));
                activity.playChapter(three);
                break;
            case 1:
                activity.setLastSelectedUnitId(activity.getSelectedUnitId());
                activity.goChallenge(three);
                break;
            default:
                break;
        }
    }

}
