/*
 * Turns taps on a pinned chapter header into an expand or collapse of that section in the
 * activity's catalog adapter.
 */
package app.course.chapter.listener;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;

public final class ChapterHeaderClickListener implements PinnedHeaderRecyclerView.OnPinnedHeaderClickListener {
    public final ShowCourseChapterMenuListActivity activity;

    public ChapterHeaderClickListener(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPinnedHeaderClick(int section) {
        // The header's section number is used directly as the adapter's group index, so both must
        // count groups the same way.
        activity.getCatalogAdapter().toggleGroup(section);
    }
}
