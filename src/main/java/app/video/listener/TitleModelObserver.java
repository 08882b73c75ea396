/*
 * Applies a TitleModel to the activity's toolbar and status bar. classroomMode and the model
 * decide the title text, its colour and the navigation icon. The status bar mode and colour change
 * only when the model has a bar value, and the menu is cleared when the model has none. The view
 * model always becomes the toolbar's menu handler.
 */
package app.video.listener;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity;
import com.raldezo.dividedroad.databinding.ActivityVideoFreeBinding;

public final class TitleModelObserver implements Observer {

    public final SingleVideoPlaybackActivity activity;

    public TitleModelObserver(SingleVideoPlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        TitleModel model = (TitleModel) t;
        ((ActivityVideoFreeBinding) activity.getBinding()).toolbar.setTitle("");
        ((ActivityVideoFreeBinding) activity.getBinding()).toolbarTitle.setText(activity.classroomMode ? "" : "视频");
        ((ActivityVideoFreeBinding) activity.getBinding()).toolbarTitle.setTextColor(model.getColor());
        // In classroom mode the title is empty and the back icon is a fixed drawable, so the
        // model's back icon is ignored.
        if (activity.classroomMode) {
            ((ActivityVideoFreeBinding) activity.getBinding()).toolbar.setNavigationIcon(R.drawable.icon_video_back);
        } else {
            ((ActivityVideoFreeBinding) activity.getBinding()).toolbar.setNavigationIcon(model.getBack());
        }
        // Without a bar value, the status bar keeps its current mode and colour.
        if (model.getBar() != null) {
            StatusBarUtil.setStatusBarMode(activity, model.getBar());
            int tempColor = model.getBarColor();
            activity.getWindow().setStatusBarColor(tempColor);
        }
        // When a menu is given, the items already present are left untouched; this code never
        // inflates one.
        if (model.getMenu() == null) {
            ((ActivityVideoFreeBinding) activity.getBinding()).toolbar.getMenu().clear();
        }
        ((ActivityVideoFreeBinding) activity.getBinding()).toolbar.setOnMenuItemClickListener(activity.getViewModel());
    }
}
