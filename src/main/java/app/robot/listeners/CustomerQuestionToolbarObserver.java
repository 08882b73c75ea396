/*
 * Applies each emitted TitleModel to the customer question screen's toolbar. The built-in title is
 * blanked and the separate title view gets the model's text and color. The status bar is restyled
 * when a helper allows it, and the menu is rebuilt.
 */
package app.robot.listeners;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerQuestionActivity;

public final class CustomerQuestionToolbarObserver implements Observer {

    public final CustomerQuestionActivity activity;

    public CustomerQuestionToolbarObserver(CustomerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a TitleModel fails this cast with a ClassCastException.
        TitleModel t = (TitleModel) o;
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setText(t.getTitle());
        //动态修改标题的颜色
        ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbarTitle.setTextColor(t.getColor());
        // Status bar mode and color are applied only when this helper returns non-null for the
        // model and toolbar.
        if (CommonHelper.setNavigationIconAndGetBar(t, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar) != null) {
            StatusBarUtil.setStatusBarMode(activity, t.getBar());
            activity.getWindow().setStatusBarColor(t.getBarColor());
        }
        // Clearing in both branches drops items left by an earlier model, so a model with no menu
        // leaves the toolbar empty.
        if (t.getMenu() == null) {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
        } else {
            ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar.getMenu().clear();
            CommonHelper.inflateToolbarMenu(t, ((ActivityFragmentToolbarBinding) activity.getBinding()).toolbar);
        }
    }
}
