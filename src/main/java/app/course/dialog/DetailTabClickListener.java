/*
 * Handles a click on one chapter tab. The chapter at the tab's position is selected in the list
 * model, the course view model is notified that the chapter set changed, and the fragment's
 * indicator is moved to the same position. Tracking the click comes last. The fragment is reached
 * through the adapter's own fragment field, so this works only while that fragment's binding
 * exists.
 */
package app.course.dialog;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.course.DetailChapterNavigatorAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.LayoutListDetailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class DetailTabClickListener implements View.OnClickListener {
    public final DetailChapterNavigatorAdapter fragment;
    public final ListModel model;
    public final int position;
    public final CourseViewModel viewModel;

    public DetailTabClickListener(DetailChapterNavigatorAdapter fragment, ListModel model, int position, CourseViewModel viewModel) {
        this.fragment = fragment;
        this.model = model;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.model.select(this.position)) {
            this.model.select(this.position);
        }
        // Notifying after the selection lets chapter observers read the newly selected chapter.
        this.viewModel.notifyChapterSetChanged();
        IPagerNavigator selectedNavigator = ((LayoutListDetailBinding) this.fragment.fragment.getBinding()).indicator.getNavigator();
        if (selectedNavigator != null) {
            // The navigator may be null before one is attached, so the indicator update is skipped
            // in that case.
            selectedNavigator.onPageSelected(this.position);
        }
        IPagerNavigator scrolledNavigator = ((LayoutListDetailBinding) this.fragment.fragment.getBinding()).indicator.getNavigator();
        if (scrolledNavigator != null) {
            // An offset of 0.0 and 0 pixels leaves the indicator resting exactly on the tab at
            // this position, not partway toward the next one.
            scrolledNavigator.onPageScrolled(this.position, 0.0F, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
