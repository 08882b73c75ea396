/*
 * Closes a notification dialog on click, then hands the clicked view to Sensors Data auto-tracking
 * to record the click.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.NotifyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 关闭通知弹窗的点击监听器.
 */
public final class DismissNotifyClickListener implements View.OnClickListener {

    /**
     * The dialog this listener closes; one listener serves one dialog instance.
     */
    public final NotifyDialog notifyDialog;

    public DismissNotifyClickListener(NotifyDialog notifyDialog) {
        this.notifyDialog = notifyDialog;
    }

    @Override
    public final void onClick(View v) {
        boolean previewMode = ShowCourseChapterMenuListActivity.Companion.isPreviewMode();
        notifyDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
