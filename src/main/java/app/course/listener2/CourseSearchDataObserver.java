/*
 * Observes ListModel emissions for the course search screen and binds each one to the search
 * layout's dataBean variable. executePendingBindings then applies the change at once instead of
 * waiting for the next frame.
 */
package app.course.listener2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.main.CourseSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.LayoutListHisBinding;

public final class CourseSearchDataObserver implements Observer {
	public final CourseSearchFragment fragment;

	public CourseSearchDataObserver(CourseSearchFragment courseSearchFragment) {
		this.fragment = courseSearchFragment;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		CourseSearchFragment courseSearchFragment = (CourseSearchFragment) this.fragment;
		ListModel listModel = (ListModel) value;
		ViewDataBinding binding = courseSearchFragment.binding;
		// The binding is read once into a local; when it is null the ListModel is dropped, because
		// there is no layout to bind it to.
		if (binding != null) {
			((LayoutListHisBinding) binding).setVariable(BR.dataBean, listModel);
			((LayoutListHisBinding) courseSearchFragment.binding).executePendingBindings();
		}
	}
}
