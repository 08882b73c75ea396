/*
 * Runnable that has the course-assign fragment update its bottom bar against its binding's scroll
 * view.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;

public final class CourseAssignViewRefreshRunnable implements Runnable {
    private final CourseAssignFragment fragment;

    public CourseAssignViewRefreshRunnable(CourseAssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Any exception, including one from an unset binding, is printed and swallowed, not
        // thrown.
        try {
            fragment.updateBottomBar(fragment.binding.scrollView);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
}
