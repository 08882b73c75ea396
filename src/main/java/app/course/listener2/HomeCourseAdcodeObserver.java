/*
 * Observes adcode values for the home course screen; each non-null value is written into the view
 * model's adcode LiveData and triggers a fresh first-page course lookup for the fragment's item
 * id.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.HomeCourseFragment;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;

import java.util.Objects;

public final class HomeCourseAdcodeObserver implements Observer {
	public final HomeCourseFragment fragment;
	public final HomeViewModel viewModel;

	public HomeCourseAdcodeObserver(HomeCourseFragment homeCourseFragment, HomeViewModel homeViewModel) {
		this.fragment = homeCourseFragment;
		this.viewModel = homeViewModel;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		HomeCourseFragment fragment = this.fragment;
		HomeViewModel viewModel = this.viewModel;
		String adcode = (String) value;
		Objects.requireNonNull(fragment);
		// A null adcode is ignored, so neither the stored adcode nor the course list changes.
		if (adcode != null) {
			viewModel.getModel().getAdcode().setValue(adcode);
			// Runs after the adcode is stored, so the lookup starts from page 1 once the model
			// already holds the new adcode.
			viewModel.findUserCourseByGrandId(1, fragment.item.getId());
		}
	}
}
