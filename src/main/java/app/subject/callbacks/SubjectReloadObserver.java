/*
 * Observer that makes SubjectListActivity reload its course list each time a value arrives. The
 * Boolean is cast but never tested, so true, false and null all trigger a reload.
 */
package app.subject.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

public final class SubjectReloadObserver implements Observer {

    public final SubjectListActivity activity;

    public SubjectReloadObserver(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        SubjectListActivity context = this.activity;
        Boolean challengeComplete = (Boolean) it;
        context.reloadCourseList();
    }
}
