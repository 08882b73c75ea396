/*
 * Reacts to the purchase-result flag by hiding the no-buy view when it reports success, then
 * reloads the course either way.
 */
package app.course.chapter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;

public final class ChapterLoadedObserver implements Observer<Boolean> {
    public final ShowCourseChapterMenuListActivity activity;

    public ChapterLoadedObserver(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean purchasedSuccess) {
        // A false value leaves the no-buy view untouched. The refresh below still runs for every
        // emission.
        if (purchasedSuccess) {
            activity.getBinding().viewNoBuy.setVisibility(View.GONE);
        }
        activity.refreshCourse();
    }
}
