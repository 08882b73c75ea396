/*
 * Returns to the home screen on click and asks it to select a particular menu entry, then reports
 * the click to Sensors Data.
 */
package app.course.chapter.listener;

import android.content.Intent;
import android.view.View;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 主页菜单点击监听器.
 */
public final class HomeMenuClickListener implements View.OnClickListener {

    public final ShowCourseChapterMenuListActivity activity;

    public HomeMenuClickListener(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent refreshIntent = new Intent(activity.getContext(), HomeActivity.class);
        // Clear everything at the top of the task stack.
        refreshIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The index extra carries the menu item's resource id rather than a position.
        refreshIntent.putExtra("index", R.id.menu_thr);
        // The intent is started from the activity itself, so it needs no NEW_TASK flag.
        activity.startActivity(refreshIntent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
