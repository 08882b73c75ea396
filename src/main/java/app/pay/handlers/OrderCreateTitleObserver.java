/*
 * Applies each TitleModel emitted for the order-creation screen to the toolbar binding. The
 * toolbar's own title is blanked so the separate title view shows the model's text and color, and
 * CommonHelper sets the navigation icon. When that helper returns a bar value, the status-bar mode
 * and color follow the model. No menu is handled here.
 */
package app.pay.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;

import app.cache.key.CommonHelper;

public final class OrderCreateTitleObserver implements Observer {
    public final OrderCreateActivity activity;

    public OrderCreateTitleObserver(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        OrderCreateActivity activity = this.activity;
        TitleModel model = (TitleModel) o;
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setText(model.getTitle());
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setTextColor(model.getColor());
        if (CommonHelper.setNavigationIconAndGetBar(model, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(activity, model.getBar());
            int barColor = model.getBarColor();
            activity.getWindow().setStatusBarColor(barColor);
        }
    }
}
