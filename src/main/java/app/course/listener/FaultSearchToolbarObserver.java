/*
 * Rebuilds the fault search screen's toolbar each time a new TitleModel is observed. It sets the
 * custom title text and colour, lets CommonHelper set the navigation icon and possibly the status
 * bar mode, then picks one of two layouts: when the title id names FaultsFragment, the search
 * layout replaces the title and the menu is emptied; otherwise the title shows and the menu is
 * reinflated from the model. Menu items without an icon are turned into green text buttons whose
 * clicks go to the list view model.
 */
package app.course.listener;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.FaultSearchActivity;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.databinding.ActivityFragmentToolbarSearchBinding;

public final class FaultSearchToolbarObserver implements Observer {
    public final FaultSearchActivity activity;
    public final ListViewModel viewModel;

    @Override
    public final void onChanged(Object t) {
        FaultSearchActivity it = this.activity;
        ListViewModel listViewModel = this.viewModel;
        // The observed value is cast unchecked, so the LiveData must hold TitleModel.
        TitleModel titleModel = (TitleModel) t;
        ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // The status bar mode changes only when the helper returns a non-null result; otherwise
        // the current mode stays.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(it, titleModel.getBar());
        }
        // The id is compared with the fragment's simple class name, so an id of "FaultsFragment"
        // selects the search layout; a null id takes the other branch because equals is called on
        // the name.
        if (FaultsFragment.class.getSimpleName().equals(titleModel.getId())) {
            ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().clear();
            ((ActivityFragmentToolbarSearchBinding) it.getBinding()).laySearch.setVisibility(View.VISIBLE);
            ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbarTitle.setVisibility(View.GONE);
            // Returning here skips menu inflation, which leaves the toolbar without items while
            // the search layout is shown.
            return;
        }
        ((ActivityFragmentToolbarSearchBinding) it.getBinding()).laySearch.setVisibility(View.GONE);
        ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbarTitle.setVisibility(View.VISIBLE);
        // The menu is cleared in both branches so items from an earlier title never pile up; only
        // a non-null menu is inflated again.
        if (titleModel.getMenu() == null) {
            ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar);
        }
        // Size is read from the toolbar menu on each pass; the loop only changes action views, so
        // the count stays the same.
        for (int i = 0; i < ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().getItem(i);
            if (item.getIcon() == null) {
                // An item with no icon would otherwise show as plain text, so a custom layout
                // gives it a styled text view.
                item.setActionView(R.layout.layout_menu_item);
                TextView textView = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar, i);
                // The text view takes the item's id so the single shared click listener can tell
                // items apart by view id.
                textView.setId(item.getItemId());
                textView.setTextColor(it.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                textView.setText(((ActivityFragmentToolbarSearchBinding) it.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                // The list view model acts as the click listener for every text item.
                textView.setOnClickListener(listViewModel);
            }
        }
    }

    public FaultSearchToolbarObserver(FaultSearchActivity faultSearchActivity, ListViewModel listViewModel) {
        this.activity = faultSearchActivity;
        this.viewModel = listViewModel;
    }
}
