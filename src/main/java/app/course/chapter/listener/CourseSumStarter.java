/*
 * Opens the course summary screen for the activity's course. It passes a course object that
 * carries only the course id, plus the view model's son value.
 */
package app.course.chapter.listener;

import android.content.Intent;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumAssActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;

/**
 * 启动课程总结.
 */
public final class CourseSumStarter implements Runnable {

    public final ShowCourseChapterMenuListActivity activity;

    public CourseSumStarter(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CourseResponse course = new CourseResponse();
        course.setCourseId(activity.getCourseId());
        Intent intent = new Intent(activity, CourseSumAssActivity.class);
        // Clear everything at the top of the task stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("son", activity.getViewModel().getSon());
        // putExtra takes this object only because CourseResponse is Parcelable or Serializable, so
        // any field it carries must survive that conversion.
        intent.putExtra("course", course);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
