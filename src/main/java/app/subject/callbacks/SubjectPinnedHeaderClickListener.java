/*
 * Links the pinned header of the catalog list to the tree adapter. Clicking the header at group
 * index i toggles that group's expanded state in threeCatalogAdapter, which must already be set on
 * the activity.
 */
package app.subject.callbacks;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

public final class SubjectPinnedHeaderClickListener implements PinnedHeaderRecyclerView.OnPinnedHeaderClickListener {

    public final SubjectListActivity activity;

    public SubjectPinnedHeaderClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPinnedHeaderClick(int i) {
        activity.threeCatalogAdapter.toggleGroup(i);
    }
}
