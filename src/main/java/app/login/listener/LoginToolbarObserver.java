/*
 * Applies each emitted login model to the login screen's toolbar. It sets the title in a fixed
 * color, shows a back icon except on the main login page, rebuilds the menu from the model, and
 * gives each menu item that lacks an action view a text view whose clicks go to the activity's
 * view click handler.
 */
package app.login.listener;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.LoginActivity;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public final class LoginToolbarObserver implements Observer {

    public final LoginActivity activity;

    public LoginToolbarObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        LoginModel model = (LoginModel) data;
        ActivityFragmentToolbarBinding binding = (ActivityFragmentToolbarBinding) activity.getBinding();
        //设置Toolbar标题
        binding.toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        binding.toolbarTitle.setText(model.getTitle());
        if (model.getMainLogin()) {//如果是登录页，则不设置返回
            binding.toolbar.setNavigationIcon(null);
        } else {//如果不是登录页，则设置返回
            binding.toolbar.setNavigationIcon(R.drawable.btn_back);
        }
        //清空Toolbar菜单
        binding.toolbar.getMenu().clear();
        //添加菜单
        if (model.getMenu() != null) {
            // The menu is cleared before this, so an update never stacks its items onto earlier
            // ones; a null menu leaves the toolbar with no items.
            binding.toolbar.inflateMenu(model.getMenu());
        }
        //设置Toolbar菜单样式和文字颜色
        for (int index = 0; index < binding.toolbar.getMenu().size(); index++) {
            MenuItem item = binding.toolbar.getMenu().getItem(index);
            // Items that already have an action view keep it and get no text, color or click
            // listener here.
            if (item.getActionView() == null) {
                item.setActionView(com.raldezo.base.R.layout.layout_menu_item);
                TextView actionView = (TextView) CommonHelper.getMenuActionView(binding.toolbar, index);
                // The text view carries the menu item's id, so the activity's click handler
                // receives a view with that id.
                actionView.setId(item.getItemId());
                // Only the item whose id is action_sub is drawn in color_3; every other item uses
                // colorGreen.
                actionView.setTextColor(activity.getResources().getColor(item.getItemId() == R.id.action_sub? R.color.color_3:R.color.colorGreen));
                actionView.setText(binding.toolbar.getMenu().getItem(index).getTitle());
                actionView.setOnClickListener(activity::onViewClicked);
            }
        }
    }
}
