/*
 * Receives each list emitted for the course-package screen and hands it to that fragment's
 * adapter, calling the fragment's finishNetwork before the list is applied.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.CoursePackageFragment;

import java.util.List;

public final class CoursePackageDataObserver implements Observer {
	public final CoursePackageFragment fragment;

	public CoursePackageDataObserver(CoursePackageFragment coursePackageFragment) {
		this.fragment = coursePackageFragment;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		CoursePackageFragment coursePackageFragment = this.fragment;
		List list = (List) value;
		// finishNetwork runs on every emission, before the adapter check, so it still runs when
		// the adapter is null and the list is dropped.
		coursePackageFragment.finishNetwork();
		if (coursePackageFragment.packageAdapter != null) {
			coursePackageFragment.packageAdapter.setList(list);
		}
	}
}
