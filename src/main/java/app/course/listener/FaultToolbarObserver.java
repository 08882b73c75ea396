/*
 * Configures the fault screen's toolbar from each observed TitleModel: title text and colour,
 * navigation icon, a menu click listener, optional status bar mode, then the menu itself. After
 * the menu is inflated from the model, or cleared when there is none, each item is styled by kind:
 * icon-less items become green text buttons, and items whose action view is a SearchView get a
 * styled search field. Editor actions, search clicks and text button clicks go to the list view
 * model, while query text and close events go to the activity.
 */
package app.course.listener;

import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

public final class FaultToolbarObserver implements Observer {
    public final FaultActivity activity;
    public final ListViewModel viewModel;

    @Override
    public final void onChanged(Object t) {
        FaultActivity it = this.activity;
        ListViewModel listViewModel = this.viewModel;
        // The cast is unchecked, so the observed LiveData must carry TitleModel.
        TitleModel titleModel = (TitleModel) t;
        ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.setNavigationIcon(titleModel.getBack());
        ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.setOnMenuItemClickListener(new FaultMenuItemClickListener(it));
        // The status bar mode is applied only when the model gives a bar value.
        if (titleModel.getBar() != null) {
            StatusBarUtil.setStatusBarMode(it, titleModel.getBar());
        }
        // Clearing first means a title without a menu leaves an empty toolbar, and one with a menu
        // never keeps stale items.
        if (titleModel.getMenu() == null) {
            ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(titleModel, ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar);
        }
        // The loop covers every inflated item by index, because the text-view lookup helper needs
        // the item's position.
        for (int i = 0; i < ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.getMenu().getItem(i);
            // Items without an icon get a text action view; items that have an icon are checked
            // next for a SearchView.
            if (item.getIcon() == null) {
                item.setActionView(R.layout.layout_menu_item);
                TextView textView = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar, i);
                // Giving the text view the item's id lets the shared view-model listener tell
                // which item was clicked.
                textView.setId(item.getItemId());
                textView.setTextColor(it.getResources().getColor(com.raldezo.dividedroad.R.color.colorGreen));
                textView.setText(((ActivityFragmentToolbarStatueBinding) it.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                textView.setOnClickListener(listViewModel);
            } else if ((item.getActionView() instanceof SearchView)) {
                ((SearchView.SearchAutoComplete) item.getActionView().findViewById(com.lihang.R.id.search_src_text)).setOnEditorActionListener(listViewModel);
                // The gray background and the hint, size and colour lines after it restyle the
                // SearchView's inner text field, found by its support-library id.
                item.getActionView().findViewById(com.lihang.R.id.search_src_text).setBackground(it.getDrawable(R.drawable.btn_gray_f3));
                ((SearchView.SearchAutoComplete) item.getActionView().findViewById(com.lihang.R.id.search_src_text)).setHint(it.getString(com.raldezo.dividedroad.R.string.challenge_fault_hint));
                ((SearchView.SearchAutoComplete) item.getActionView().findViewById(com.lihang.R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                ((SearchView.SearchAutoComplete) item.getActionView().findViewById(com.lihang.R.id.search_src_text)).setTextColor(it.getResources().getColor(com.raldezo.dividedroad.R.color.color_3));
                ((SearchView) item.getActionView()).setOnQueryTextListener(it);
                ((SearchView) item.getActionView()).setOnSearchClickListener(listViewModel);
                ((SearchView) item.getActionView()).setOnCloseListener(it);
                // Both the go button and the collapsed search button get the same search icon, so
                // the field looks the same before and after it expands.
                ImageView imageView = (ImageView) item.getActionView().findViewById(com.lihang.R.id.search_go_btn);
                ImageView imageView2 = (ImageView) item.getActionView().findViewById(com.lihang.R.id.search_button);
                imageView.setImageResource(R.mipmap.nav_icon_search);
                // Enabling the submit button afterwards makes the go button visible, showing the
                // icon just set.
                imageView2.setImageResource(R.mipmap.nav_icon_search);
                ((SearchView) item.getActionView()).setSubmitButtonEnabled(true);
            }
        }
    }

    public FaultToolbarObserver(FaultActivity faultActivity, ListViewModel listViewModel) {
        this.activity = faultActivity;
        this.viewModel = listViewModel;
    }
}
