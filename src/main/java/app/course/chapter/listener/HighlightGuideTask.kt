/*
 * Builds and shows a highlight guide over the activity. When courseType is 2 it uses one set of
 * tip, show callback and dismiss callback, and otherwise the alternative set, on the same
 * background color. The course-info observer posts it with a delay, so it runs on the UI thread.
 */
package app.course.chapter.listener

import android.graphics.Color
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterIntCallback
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterIntCallbackAlt
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterTip2Highlight
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterTipHighlight
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterUnitCallback
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterUnitCallbackAlt
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro

class HighlightGuideTask(
    private val activity: ShowCourseChapterMenuListActivity,
    private val courseType: Int
) :
    Runnable {

    override fun run() {
        val builder = HighlightPro.ofActivity(activity)
        if (courseType == 2) {
            builder.addParameter(CourseChapterTipHighlight)
            builder.setBackground(Color.parseColor("#B2000000"))
            builder.setShowCallback(CourseChapterIntCallback)
            builder.setDismissCallback(CourseChapterUnitCallback)
        } else {
            builder.addParameter(CourseChapterTip2Highlight)
            builder.setBackground(Color.parseColor("#B2000000"))
            builder.setShowCallback(CourseChapterIntCallbackAlt)
            builder.setDismissCallback(CourseChapterUnitCallbackAlt)
        }
        builder.show()
        // Called right after show(), not from a dismiss callback, using the activity's courseId as
        // it is when the task runs.
        activity.viewModel.showChallengeGuidance(activity.courseId)
    }
}
