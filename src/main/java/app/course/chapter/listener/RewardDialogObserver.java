/*
 * Shows the points earned for a video when the view model reports them, then resets the flag.
 */
package app.course.chapter.listener;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;

/**
 * 奖励对话框观察者.
 */
public final class RewardDialogObserver implements Observer {

    public final ShowCourseChapterMenuListActivity activity;

    public RewardDialogObserver(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        // Unboxing a null value here would throw, so only true or false may be posted.
        boolean isGetVideoIntegral = (boolean) changed;
        if (isGetVideoIntegral) {
            // 播放模式不为2时, 弹窗显示获得的积分奖励
            if (activity.getVideoFragment() == null
                    || activity.getVideoFragment().getRenderMode() != 2) {
                activity.getRewardDialog().setRewardCoins(activity.getCurrentChapter().getIntegral());
                activity.getRewardDialog().showWithDismiss();
            }
            // Posting false clears the flag so that the reward is not shown again; when that false
            // arrives here, it is ignored.
            activity.getCourseViewModel().isGetVideoIntegral().postValue(false);
        }
    }
}
