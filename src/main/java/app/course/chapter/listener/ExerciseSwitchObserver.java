/*
 * Applies a new challenge-mode value. It stores the value on the cached course info, closes any
 * open password dialog, relabels the mode switch, re-renders the catalog in that mode and reloads
 * the play list for the selected unit.
 */
package app.course.chapter.listener;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity;

public final class ExerciseSwitchObserver implements Observer<Integer> {
    public final ShowCourseChapterMenuListActivity activity;

    public ExerciseSwitchObserver(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer model) {
        // step1 更新课程闯关开关状态
        CourseInfoEntity courseInfoEntity = activity.getViewModel().getCourseInfo().getValue();
        // Course info may not be loaded yet. In that case only the UI steps below run.
        if (courseInfoEntity != null) {
            courseInfoEntity.setExerciseSwitch(model);
        }

        // step2 关闭已显示的弹框
        if (activity.getPwdDialog() != null) {
            activity.getPwdDialog().dismissIfShowing();
            // Clearing the reference means the next emission skips this block unless a new dialog
            // has been set.
            activity.setPwdDialog(null);
        }
        // step3 更新页面内容
        switch (model) {
            case 0:
                activity.getBinding().tvChallengeSwitch.setText("闯关关闭");
                break;
            case 1:
                activity.getBinding().tvChallengeSwitch.setText("随堂闯关");
                break;
            case 2:
                activity.getBinding().tvChallengeSwitch.setText("任意闯关");
                break;
            // Values other than 0, 1 and 2 keep the current label, but they still reach
            // catalogMode and the reload below.
            default:
                break;
        }

        // step4 刷新目录页面
        ThreeCatalogAdapter.catalogMode = model;
        activity.getCatalogAdapter().notifyDataSetChanged();

        // step5 刷新需要播放的课程视频列表
        activity.loadCoursePlayList(activity.getSelectedUnitId());
    }
}
