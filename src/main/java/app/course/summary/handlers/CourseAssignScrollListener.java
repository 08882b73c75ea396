/*
 * Forwards scroll events from the course assignment NestedScrollView to the fragment so it can
 * refresh its bottom bar.
 */
package app.course.summary.handlers;

import androidx.core.widget.NestedScrollView;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

/**
 * 课程列表滚动事件监听
 *
 */
public final class CourseAssignScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CourseAssignFragment fragment;

    public CourseAssignScrollListener(CourseAssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll offsets are dropped and only the view is passed, so updateBottomBar has to
        // work out the position from the view itself.
        fragment.updateBottomBar(v);
    }
}
