/*
 * Copies each newly observed category code into the CourseTypeModel held by the home view model,
 * then re-runs the course fragment's extra initialisation.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.CourseCourseFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseTypeModel;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;

public final class CourseCatCodeObserver implements Observer<String> {

    public final CourseCourseFragment fragment;
    public final     HomeViewModel   homeViewModel;
    public final     HomeViewModel   otherViewModel;

    public CourseCatCodeObserver(CourseCourseFragment fragment, HomeViewModel homeViewModel, HomeViewModel otherViewModel) {
        this.fragment = fragment;
        this.homeViewModel = homeViewModel;
        this.otherViewModel = otherViewModel;
    }

    @Override
    public final void onChanged(String catCode) {
        // Null values are ignored, so neither the model nor the fragment changes for them.
        if (catCode != null) {
            ((CourseTypeModel) homeViewModel.getCourseType().getValue()).getCatCode().setValue(catCode);
            // Runs after the category code is stored, so it sees the new value; the cast above
            // expects getCourseType() to already hold a CourseTypeModel.
            fragment.onExtraInit();
        }
    }
}
