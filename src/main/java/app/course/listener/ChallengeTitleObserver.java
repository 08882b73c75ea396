/*
 * Applies each emitted title model to the challenge screen's toolbar. It sets the title text and
 * color, the navigation icon and, when a bar value comes back, the status bar mode. It then
 * rebuilds the menu and turns every menu item into a text view in the model's color whose clicks
 * go to the activity's view click handler.
 */
package app.course.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivity;

public final class ChallengeTitleObserver implements Observer {

    public final ChallengeActivity activity;

    public ChallengeTitleObserver(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        TitleModel model = (TitleModel) data;
        ActivityFragmentToolbarStatueBinding binding = (ActivityFragmentToolbarStatueBinding) activity.getBinding();
        // Blanking the toolbar's built-in title leaves the separate toolbarTitle view as the only
        // title shown.
        binding.toolbar.setTitle("");
        binding.toolbarTitle.setText(model.getTitle());
        binding.toolbarTitle.setTextColor(model.getColor());
        // The status bar mode is changed only when the helper returns a non-null value after
        // setting the navigation icon.
        if (CommonHelper.setNavigationIconAndGetBar(model, binding.toolbar) != null) {
            StatusBarUtil.setStatusBarMode(activity, model.getBar());
        }
        // The menu is cleared in both branches, so items from an earlier model never remain; only
        // a non-null menu is inflated again.
        if (model.getMenu() == null) {
            binding.toolbar.getMenu().clear();
        } else {
            binding.toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(model, binding.toolbar);
        }
        // Every item, including any that already had an action view, gets the shared menu item
        // layout, and the view the helper returns for it is cast to TextView.
        for (int index = 0; index < binding.toolbar.getMenu().size(); index++) {
            binding.toolbar.getMenu().getItem(index)
                    .setActionView(R.layout.layout_menu_item);
            TextView actionView = (TextView) CommonHelper.getMenuActionView(binding.toolbar, index);
            actionView.setTextColor(model.getColor());
            actionView.setText(binding.toolbar.getMenu().getItem(index).getTitle());
            actionView.setOnClickListener(activity::onViewClicked);
        }
    }
}
