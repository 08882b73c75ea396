/*
 * Applies each TitleModel emitted to the paper activity's toolbar: the custom title text and
 * color, the navigation icon, the status bar mode and color, and the menu. After the menu is
 * inflated, two known items get custom action views. The submit item gets a data-bound layout tied
 * to the activity view model's model, and the upload item gets the base library's plain text
 * layout. Both route clicks to PaperActivity.handleViewClick.
 */
package app.course.listener;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity;

public final class PaperTitleObserver implements Observer {
    public final PaperActivity activity;

    public PaperTitleObserver(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        PaperActivity paperActivity = this.activity;
        // The cast assumes the observed value is always a TitleModel. The built-in toolbar title
        // is then blanked, so only toolbarTitle shows the text.
        TitleModel titleModel = (TitleModel) value;
        ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbarTitle.setText(titleModel.getTitle());
        ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbarTitle.setTextColor(titleModel.getColor());
        // The status bar is styled only when setNavigationIconAndGetBar returns non-null;
        // otherwise it keeps its previous mode and color.
        if (CommonHelper.setNavigationIconAndGetBar(titleModel, ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(paperActivity, titleModel.getBar());
            paperActivity.getWindow().setStatusBarColor(titleModel.getBarColor());
        }
        // With no menu, the old items are removed and the method returns early, so no action views
        // are set up.
        if (titleModel.getMenu() == null) {
            ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().clear();
            return;
        }
        ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().clear();
        // Clearing before inflating keeps repeated emissions from stacking duplicate items.
        CommonHelper.inflateToolbarMenu(titleModel, ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar);
        // The size is re-read on each pass. Items that already have an action view are skipped,
        // and ids other than submit and upload get none.
        for (int i = 0; i < ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().getItem(i);
            if (item.getActionView() == null) {
                switch (item.getItemId()) {
                    case R.id.action_submit:
                        // The submit view is bound to the view model's model as dataBean.
                        // executePendingBindings applies that binding at once, before the view is
                        // attached to the item.
                        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(paperActivity), R.layout.layout_paper_menu_item, null, false);
                        binding.setVariable(BR.dataBean, paperActivity.getViewModel().getModel());
                        binding.executePendingBindings();
                        item.setActionView(binding.getRoot());
                        // The TextView is read back from the toolbar at index i and given the menu
                        // item's id, so handleViewClick receives a view carrying that id.
                        TextView tv = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar, i);
                        tv.setId(item.getItemId());
                        tv.setTextColor(paperActivity.getResources().getColorStateList(com.raldezo.base.R.color.btn_captcha));
                        tv.setText(((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                        tv.setOnClickListener(v -> PaperActivity.handleViewClick(paperActivity, v));
                        break;
                    case R.id.action_upload:
                        // Upload uses the base library's plain layout instead of data binding; the
                        // rest of the setup matches the submit case.
                        item.setActionView(com.raldezo.base.R.layout.layout_menu_item);
                        TextView tv2 = (TextView) CommonHelper.getMenuActionView(((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar, i);
                        tv2.setId(item.getItemId());
                        tv2.setTextColor(paperActivity.getResources().getColorStateList(com.raldezo.base.R.color.btn_captcha));
                        tv2.setText(((ActivityFragmentToolbarBinding) paperActivity.getBinding()).toolbar.getMenu().getItem(i).getTitle());
                        tv2.setOnClickListener(v -> PaperActivity.handleViewClick(paperActivity, v));
                        break;
                }
            }
        }
    }
}
