/*
 * Reloads the chapter play list of the hosting menu activity each time the observed value changes.
 * The reload uses whatever unit the activity currently has selected.
 */
package app.video.fragment.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;

public final class ChapterMenuRefreshObserver implements Observer {
    public final VideoFragment fragment;

    public ChapterMenuRefreshObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoFragment videoFragment = this.fragment;
        Boolean bool = (Boolean) value;
        // Both conditions must hold: the host is the chapter menu activity and the fragment is
        // RESUMED. A change delivered while paused, or in another host, starts no reload.
        if ((videoFragment.getActivity() instanceof ShowCourseChapterMenuListActivity) && videoFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            ShowCourseChapterMenuListActivity showCourseChapterMenuListActivity = (ShowCourseChapterMenuListActivity) videoFragment.getActivity();
            showCourseChapterMenuListActivity.loadCoursePlayList(showCourseChapterMenuListActivity.getSelectedUnitId());
        }
    }
}
