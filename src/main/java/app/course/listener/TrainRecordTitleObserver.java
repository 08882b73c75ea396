/*
 * Applies each TitleModel to the training record screen's toolbar: the custom title text and
 * color, the navigation icon, the status bar mode, and the menu. Every menu item without an action
 * view gets the base library's text layout, showing the item's title in green. Clicks on those
 * items go to the list view model, which serves as the click listener. Only the status bar mode is
 * set here, not its color.
 */
package app.course.listener;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.TrainRecordActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

public final class TrainRecordTitleObserver implements Observer {
    public final TrainRecordActivity activity;
    public final ListViewModel listViewModel;

    public TrainRecordTitleObserver(TrainRecordActivity trainRecordActivity, ListViewModel listViewModel) {
        this.activity = trainRecordActivity;
        this.listViewModel = listViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TrainRecordActivity trainRecordActivity = this.activity;
        ListViewModel listViewModel = this.listViewModel;
        // The cast assumes the observed value is always a TitleModel.
        TitleModel titleModel = (TitleModel) value;
        ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // A null result from the helper leaves the status bar mode unchanged.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(trainRecordActivity, titleModel.getBar());
        }
        // The menu is cleared in both branches and inflated only when the model has one, so a null
        // menu leaves the toolbar empty.
        if (titleModel.getMenu() == null) {
            ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar);
        }
        // The loop also runs after a plain clear; with zero items it exits at once.
        for (int i = 0; i < ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.getMenu().getItem(i);
            if (item.getActionView() == null) {
                switch (item.getItemId()) {
                    // Only a default branch exists, so every item id gets the same action view and
                    // styling.
                    default:
                        item.setActionView(R.layout.layout_menu_item);
                        TextView tv = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar, i);
                        // The text color comes from the app's resources, while the layout comes
                        // from the base library.
                        tv.setTextColor(trainRecordActivity.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                        tv.setText(((ActivityFragmentToolbarStatueBinding) trainRecordActivity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                        // Every item shares the one ListViewModel as its listener. setId is not
                        // called, so each view keeps the id from its layout.
                        tv.setOnClickListener(listViewModel);
                        break;
                }
            }
        }
    }
}
