/*
 * Applies each emitted TitleModel to the message screen's toolbar. The title view gets the model's
 * text and color, and the status bar is restyled only on a non-null helper result. The menu is
 * cleared and rebuilt from the model, and each item without an action view gets a green text view
 * that forwards its taps to the activity.
 */
package app.robot.listeners;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity;

public final class MsgToolbarObserver implements Observer {

    public final MsgActivity activity;

    public MsgToolbarObserver(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A value of any other type fails this cast with a ClassCastException.
        TitleModel t = (TitleModel) o;
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setText(t.getTitle());
        //动态修改标题的颜色
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setTextColor(t.getColor());
        // Status bar mode and color from the model are applied only when the helper returns
        // non-null.
        if (CommonHelper.setNavigationIconAndGetBar(t, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(activity, t.getBar());
            activity.getWindow().setStatusBarColor(t.getBarColor());
        }
        // Clearing in both branches keeps old items from lingering, and a model with no menu
        // leaves the toolbar empty.
        if (t.getMenu() == null) {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(t, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar);
        }
        //设置menu颜色
        for (int i = 0; i < ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem menuItem = ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().getItem(i);
            // Items that already carry an action view keep it and are skipped.
            if (menuItem.getActionView() == null) {
                menuItem.setActionView(R.layout.layout_menu_item);
                // The helper fetches the action view at index i, and the cast assumes that the
                // shared layout's root is a TextView.
                TextView textView = (TextView) CommonHelper
                    .getMenuActionView(((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar, i);
                // The item id is copied onto the text view, so the clicked view identifies its
                // menu item.
                textView.setId(menuItem.getItemId());
                textView.setTextColor(activity.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                textView.setText(((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                // A custom action view replaces the item's default click, so taps are sent to the
                // activity's static forwarder with the tapped view.
                textView.setOnClickListener(view -> MsgActivity.forwardViewClick(activity, view));
            }
        }
    }
}
