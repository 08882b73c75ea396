/*
 * Rebuilds the chapter tab strip each time a new chapter list arrives. It makes a fresh navigator
 * bound to the list and the course view model, attaches it to the fragment's indicator, selects
 * the first chapter and tells the view model that the chapter set changed.
 */
package app.course.dialog;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.course.DetailFragment;
import com.raldezo.dividedroad.aac.ui.fragment.course.DetailChapterNavigatorAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.LayoutListDetailBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class DetailChaptersObserver implements Observer {
    public final DetailFragment fragment;
    public final CourseViewModel viewModel;

    public DetailChaptersObserver(DetailFragment fragment, CourseViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ListModel model = (ListModel) value;
        CommonNavigator navigator = new CommonNavigator(this.fragment.getContext());
        // With adjust mode off, tabs keep their own width and are not stretched to fill the strip.
        navigator.setAdjustMode(false);
        // The adapter holds this exact list model, so tab clicks select inside the list just
        // received.
        navigator.setAdapter(new DetailChapterNavigatorAdapter(this.fragment, model, this.viewModel));
        ((LayoutListDetailBinding) this.fragment.getBinding()).indicator.setNavigator(navigator);
        // Each new list starts at the first chapter. The notify call comes after it so that
        // observers see the selection made.
        model.select(0);
        this.viewModel.notifyChapterSetChanged();
    }
}
