/*
 * Applies each TitleModel it receives to the prize screen's toolbar binding. The toolbar's own
 * title is blanked and the text goes into the separate title view with the model's color.
 * Navigation icon and status bar are set through CommonHelper, and the menu is rebuilt from the
 * model. Inflated items with no action view get a green text view that shows the item title,
 * carries the item id and forwards clicks to PrizeActivity.dispatchViewClick.
 */
package app.prize.listener;

import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.rank.PrizeActivity;

public final class PrizeToolbarObserver implements Observer {

    public final PrizeActivity activity;

    public PrizeToolbarObserver(PrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        PrizeActivity context = this.activity;
        // The cast requires every emitted value to be a TitleModel; any other type throws
        // ClassCastException here.
        TitleModel title = (TitleModel) it;
        ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) context.getBinding()).toolbarTitle.setText(title.getTitle());
        ((ActivityFragmentToolbarBinding) context.getBinding()).toolbarTitle.setTextColor(title.getColor());

        View view = null;

        Toolbar toolbar = ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar;
        // Status bar mode and color change only when the helper returns non-null after setting the
        // navigation icon.
        if (CommonHelper.setNavigationIconAndGetBar(title, toolbar) != null) {
            StatusBarUtil.setStatusBarMode(context, title.getBar());
            int barColor = title.getBarColor();
            Window w = context.getWindow();
            w.setStatusBarColor(barColor);
        }

        // Both branches clear the menu first, so no item from an earlier title stays; a null menu
        // leaves the toolbar with no items.
        if (title.getMenu() == null) {
            ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(title, ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar);
            int i = 0;
            int itemCount = ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.getMenu().size();

            while (i < itemCount) {
                MenuItem item = ((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.getMenu().getItem(i);
                // Only items that have no action view get the text layout; an item that already
                // has one from inflation is left unchanged.
                if (item.getActionView() == null) {
                    item.setActionView(R.layout.layout_menu_item);
                    view = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarBinding) context.getBinding()).toolbar, i);
                    // The text view takes the menu item's id, so the view handed to
                    // dispatchViewClick carries that item's id.
                    view.setId(item.getItemId());
                    ((TextView) view).setTextColor(context.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                    TextView textView = (TextView) view;
                    textView.setText(((ActivityFragmentToolbarBinding) context.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                    textView.setOnClickListener(v -> PrizeActivity.dispatchViewClick(context, v));
                }
                i++;
            }
        }
    }
}
