/*
 * Applies each TitleModel emitted for the bank-card screen to the activity's toolbar binding. It
 * sets the title view, the navigation icon and, when CommonHelper returns a bar value, the status
 * bar. It then rebuilds the menu and gives each item without an action view a text button that
 * routes clicks to BankCardActivity.dispatchViewClick.
 */
package app.pay.handlers;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.pay.BankCardActivity;

import app.cache.key.CommonHelper;

/**
 * 标题栏观察类
 */
public final class BankCardTitleObserver implements Observer {
    public final BankCardActivity activity;

    public BankCardTitleObserver(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BankCardActivity activity = this.activity;
        TitleModel model = (TitleModel) o;
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setText(model.getTitle());
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setTextColor(model.getColor());
        // The status bar is only changed when the helper returns non-null; otherwise the window
        // keeps its current mode and color.
        if (CommonHelper.setNavigationIconAndGetBar(model, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(activity, model.getBar());
            int barColor = model.getBarColor();
            activity.getWindow().setStatusBarColor(barColor);
        }
        // The menu is cleared in both branches, so items from an earlier model never pile up; only
        // a non-null menu is reinflated.
        if (model.getMenu() == null) {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(model, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar);
        }
        // 为没有自定义视图的菜单项设置文字按钮
        for (int i = 0; i < ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().getItem(i);
            if (item.getActionView() == null) {
                // Loads the shared text layout as the item's action view; getMenuActionView then
                // fetches it by position i, so the index must match the menu order.
                item.setActionView(R.layout.layout_menu_item);
                TextView button = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar, i);
                // The view passed to dispatchViewClick then carries the menu item's id.
                button.setId(item.getItemId());
                button.setTextColor(activity.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                button.setText(((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                button.setOnClickListener(v -> BankCardActivity.dispatchViewClick(activity, v));
            }
        }
    }
}
