/*
 * Holds one SubjectListActivity. Each time run is called, it sets that activity's
 * chapterRecyclerView to GONE, which removes it from layout rather than only hiding it.
 */
package app.subject.callbacks;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

import io.reactivex.functions.Action;

/**
 * Rx completion action that hides the chapter list.
 */
public final class SubjectHideLoadingAction implements Action {

    public final SubjectListActivity activity;

    public SubjectHideLoadingAction(SubjectListActivity activity) {
        this.activity = activity;
    }

    /**
     * run changes a view, so the stream must invoke it on the main thread.
     */
    @Override
    public void run() {
        SubjectListActivity context = this.activity;
        context.chapterRecyclerView.setVisibility(View.GONE);
    }
}
