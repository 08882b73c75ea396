/*
 * Applies each TitleModel to the video screen's toolbar: the custom title text and color, the
 * navigation icon, the status bar mode and color, and the menu. The menu is cleared and, when the
 * model has one, inflated again. Menu item clicks are then routed to the activity's view model.
 */
package app.course.listener;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.VideoActivity;
import com.raldezo.dividedroad.databinding.ActivityVideoBinding;

public final class VideoTitleObserver implements Observer {
    public final VideoActivity activity;

    public VideoTitleObserver(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onChanged(Object value) {
        VideoActivity videoActivity = this.activity;
        // The cast assumes the observed value is always a TitleModel.
        TitleModel titleModel = (TitleModel) value;
        ((ActivityVideoBinding) videoActivity.getBinding()).toolbar.setTitle("");
        ((ActivityVideoBinding) videoActivity.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityVideoBinding) videoActivity.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // Both the status bar mode and color change only when the helper returns non-null.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityVideoBinding) videoActivity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(videoActivity, titleModel.getBar());
            videoActivity.getWindow().setStatusBarColor(titleModel.getBarColor());
        }
        // Clearing in both branches keeps repeated emissions from stacking items; a null menu
        // leaves the toolbar empty.
        if (titleModel.getMenu() == null) {
            ((ActivityVideoBinding) videoActivity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityVideoBinding) videoActivity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityVideoBinding) videoActivity.getBinding()).toolbar);
        }
        ((ActivityVideoBinding) videoActivity.getBinding()).toolbar.setOnMenuItemClickListener(videoActivity.getViewModel());
    }
}
