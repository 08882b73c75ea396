/*
 * Rebuilds the video screen's chapter navigation bar each time the chapter list model changes. It
 * hides the bar for an empty list, restores the indicator to the selected chapter or else selects
 * the first entry, and finally tells the view model that the chapter set changed.
 */
package app.course.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.VideoActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.ChapterCategoryNavigatorAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.ActivityVideoBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class VideoChapterObserver implements Observer {
    public final VideoActivity activity;
    public final CourseViewModel viewModel;

    public VideoChapterObserver(VideoActivity activity, CourseViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object data) {
        ListModel model = (ListModel) data;
        ActivityVideoBinding binding = (ActivityVideoBinding) activity.getBinding();
        // The bar is only hidden, so the navigator below is still built and attached for an empty
        // list.
        binding.courseMagic.setVisibility(model.getEmpty() ? View.GONE : View.VISIBLE);
        //初始化章节导航栏
        CommonNavigator commonNavigator = new CommonNavigator(activity.getContext());
        // With adjust mode off, tabs keep their own widths instead of being spread evenly across
        // the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new ChapterCategoryNavigatorAdapter(activity, model, viewModel));
        binding.courseMagic.setNavigator(commonNavigator);
        // With a selection, the indicator jumps to its index with no scroll offset; without one,
        // entry 0 is selected in the model only, not in the indicator.
        if(model.getSelectedData() != null){
            int selected = model.index(model.getSelectedData());
            binding.courseMagic.onPageSelected(selected);
            binding.courseMagic.onPageScrolled(selected, 0.f, 0);
        } else {
            model.select(0);
        }
        // Runs in both branches, after the new navigator is attached.
        viewModel.notifyChapterSetChanged();
    }
}
