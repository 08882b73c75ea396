/*
 * Sets up the free video screen's toolbar whenever a new TitleModel is observed: the custom title
 * text and colour, the navigation icon through CommonHelper, the status bar mode and colour when
 * the helper returns a bar, and a menu rebuilt from the model. Menu clicks are then routed to the
 * activity's view model.
 */
package app.course.listener;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity;
import com.raldezo.dividedroad.databinding.ActivityVideoFreeBinding;

public final class FreeVideoToolbarObserver implements Observer {
    public final FreeVideoActivity activity;

    @Override
    public final void onChanged(Object t) {
        FreeVideoActivity it = this.activity;
        // The observed value is cast unchecked, so only TitleModel data may reach this observer.
        TitleModel titleModel = (TitleModel) t;
        ((ActivityVideoFreeBinding) it.getBinding()).toolbar.setTitle("");
        ((ActivityVideoFreeBinding) it.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityVideoFreeBinding) it.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // Both the status bar mode and the colour change only on a non-null helper result;
        // otherwise the window's status bar is left as it was.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityVideoFreeBinding) it.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(it, titleModel.getBar());
            it.getWindow().setStatusBarColor(titleModel.getBarColor());
        }
        // The menu is cleared in both cases, so a title with no menu removes items inflated for an
        // earlier title.
        if (titleModel.getMenu() == null) {
            ((ActivityVideoFreeBinding) it.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityVideoFreeBinding) it.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityVideoFreeBinding) it.getBinding()).toolbar);
        }
        ((ActivityVideoFreeBinding) it.getBinding()).toolbar.setOnMenuItemClickListener(it.getViewModel());
    }

    public FreeVideoToolbarObserver(FreeVideoActivity freeVideoActivity) {
        this.activity = freeVideoActivity;
    }
}
