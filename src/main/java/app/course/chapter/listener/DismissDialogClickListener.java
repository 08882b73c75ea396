/*
 * Closes a custom dialog when its button is clicked, then reports the click to Sensors Data
 * auto-tracking.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 关闭弹窗的点击监听器.
 */
public final class DismissDialogClickListener implements View.OnClickListener {


    /**
     * The dialog to close; each listener is bound to a single dialog instance.
     */
    public final CustomDialogFragment dialog;

    public DismissDialogClickListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean previewMode = ShowCourseChapterMenuListActivity.Companion.isPreviewMode();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
