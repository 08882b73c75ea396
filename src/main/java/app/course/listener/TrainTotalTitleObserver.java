/*
 * Applies each TitleModel to the training total screen's toolbar. It sets the custom title text
 * and color and the navigation icon, and sets the status bar mode but not its color. The menu is
 * rebuilt from the model. Every item still lacking an action view gets the base library's text
 * layout in green with the item's title, and all of them send clicks to the single list view
 * model.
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
import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

public final class TrainTotalTitleObserver implements Observer {
    public final TrainTotalActivity activity;
    public final ListViewModel listViewModel;

    public TrainTotalTitleObserver(TrainTotalActivity trainTotalActivity, ListViewModel listViewModel) {
        this.activity = trainTotalActivity;
        this.listViewModel = listViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TrainTotalActivity trainTotalActivity = this.activity;
        ListViewModel listViewModel = this.listViewModel;
        // The cast assumes the observed value is always a TitleModel.
        TitleModel titleModel = (TitleModel) value;
        ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // The status bar mode is set only when the helper returns non-null.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(trainTotalActivity, titleModel.getBar());
        }
        // The old menu is cleared whether or not a new one exists; inflation happens only for a
        // non-null menu, so repeated emissions never duplicate items.
        if (titleModel.getMenu() == null) {
            ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar);
        }
        // With an empty menu the loop exits at once; items that already have an action view are
        // skipped.
        for (int i = 0; i < ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.getMenu().getItem(i);
            if (item.getActionView() == null) {
                switch (item.getItemId()) {
                    // The lone default branch means every item id is styled the same way.
                    default:
                        item.setActionView(R.layout.layout_menu_item);
                        TextView tv = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar, i);
                        tv.setTextColor(trainTotalActivity.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                        tv.setText(((ActivityFragmentToolbarStatueBinding) trainTotalActivity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                        // The view keeps its layout id because setId is never called, and all
                        // items share this one listener.
                        tv.setOnClickListener(listViewModel);
                        break;
                }
            }
        }
    }
}
