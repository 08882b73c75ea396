package app.course.chapter.listener

import android.graphics.Color
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight1
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight2
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight3
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight4
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight5
import com.raldezo.dividedroad.mvvm.widget.highlight.CourseChapterHighlight6
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro

/**
 * Runs the two-step challenge guidance overlay. It is posted with a delay so the views it
 * highlights are laid out first.
 */
class HighlightGuideTask(
    private val activity: ShowCourseChapterMenuListActivity,
    private val courseType: Int
) :
    Runnable {

    override fun run() {
        val builder = HighlightPro.create(activity)
        // courseType 2 uses its own set of highlight targets and tip, matching the switch-course
        // button being hidden for that type.
        if (courseType == 2) {
            builder.setFirstHighlight(CourseChapterHighlight1)
            // ARGB string: the first byte is alpha, giving a semi-transparent black mask.
            builder.setMaskColor(Color.parseColor("#B2000000"))
            builder.setSecondHighlight(CourseChapterHighlight2)
            builder.setTipConfig(CourseChapterHighlight3)
        } else {
            builder.setFirstHighlight(CourseChapterHighlight4)
            builder.setMaskColor(Color.parseColor("#B2000000"))
            builder.setSecondHighlight(CourseChapterHighlight5)
            builder.setTipConfig(CourseChapterHighlight6)
        }
        builder.controller.show()
        // Reports the guidance as shown right after it is displayed, so the server flag can stop
        // it from reappearing.
        activity.viewModel.showChallengeGuidance(activity.courseId)
    }
}
