package app.course.listener;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.VideoActivity;
import com.raldezo.dividedroad.databinding.ActivityVideoBinding;

/**
 * Rebuilds the video screen's toolbar from each TitleModel and sends menu clicks to the view
 * model.
 */
public final class VideoTitleObserver implements Observer {
    public final VideoActivity activity;

    public VideoTitleObserver(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoActivity videoActivity = this.activity;
        TitleModel titleModel = (TitleModel) obj;
        ((ActivityVideoBinding) videoActivity.getBinding()).tv.setTitle("");
        ((ActivityVideoBinding) videoActivity.getBinding()).tvToolbarTitle.setText(titleModel.getTitle());
        ((ActivityVideoBinding) videoActivity.getBinding()).tvToolbarTitle.setTextColor(titleModel.getColor());
        // Status bar style and colour change only when the helper returns non-null.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityVideoBinding) videoActivity.getBinding()).tv) != null) {
            StatusBarUtil.setStatusBarMode(videoActivity, titleModel.getBar());
            videoActivity.getWindow().setStatusBarColor(titleModel.getBarColor());
        }
        // The menu is always cleared first; it is inflated again only when the model has one.
        if (titleModel.getMenu() == null) {
            ((ActivityVideoBinding) videoActivity.getBinding()).tv.getMenu().clear();
        } else {
            ((ActivityVideoBinding) videoActivity.getBinding()).tv.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityVideoBinding) videoActivity.getBinding()).tv);
        }
        ((ActivityVideoBinding) videoActivity.getBinding()).tv.setOnMenuItemClickListener(videoActivity.getViewModel());
    }
}
