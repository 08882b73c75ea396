/*
 * Hands each emitted course list to the SingleCourseFragment's adapter, after first ending the
 * fragment's network state.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.SingleCourseFragment;

import java.util.List;

public final class SingleCourseListObserver implements Observer<List> {

    public final SingleCourseFragment fragment;

    public SingleCourseListObserver(SingleCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List courses) {
        fragment.finishNetwork();
        // If the adapter is not yet set, the emitted list is not applied.
        if(fragment.adapter != null)
        fragment.adapter.setList(courses);
    }
}
