/*
 * Applies each TitleModel emitted for the training screen to its toolbar. It blanks the built-in
 * title, sets the custom title text and color, and sets the navigation icon. The status bar mode
 * changes only when setNavigationIconAndGetBar returns non-null. The toolbar menu is never touched
 * here.
 */
package app.course.listener;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity;

public final class TrainTitleObserver implements Observer {
    public final TrainActivity activity;

    public TrainTitleObserver(TrainActivity trainActivity) {
        this.activity = trainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        TrainActivity trainActivity = this.activity;
        // The cast assumes the observed value is always a TitleModel.
        TitleModel titleModel = (TitleModel) value;
        ((ActivityFragmentToolbarStatueBinding) trainActivity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarStatueBinding) trainActivity.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarStatueBinding) trainActivity.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityFragmentToolbarStatueBinding) trainActivity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(trainActivity, titleModel.getBar());
        }
    }
}
