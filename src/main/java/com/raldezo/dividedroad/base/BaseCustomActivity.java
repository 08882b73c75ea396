/*
 * Base activity that wraps each subclass screen in a shared frame with a back button, title icon
 * and search icon above a content area. initData puts the frame layout on screen, inflates the
 * subclass's getContentLayout() into its fl_content container and binds it. It then resizes the
 * title root, makes the back button finish the activity, finds both icons, and only then calls
 * initViews(). initBar turns off fitsSystemWindows and makes the status bar transparent, so the
 * frame draws under the status bar.
 */
package com.raldezo.dividedroad.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

public abstract class BaseCustomActivity<T extends BaseViewModel, V extends ViewDataBinding> extends BaseActivity<T, V> {

    public ImageView titleIcon;
    public ImageView searchIcon;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
      // Returns the frame layout, not the subclass content, which getContentLayout() supplies.
      return R.layout.activity_base_custom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
      // The title frame is set again with the subclass's content inside fl_content, whose binding is kept.
      setBinding(initView(savedInstanceState));
      View titleLayoutRoot = findViewById(R.id.title_layout_root);
      ViewGroup.LayoutParams layoutParams = titleLayoutRoot.getLayoutParams();
      // Sets the title root's height to the status bar height from DisplayUtil, the strip that the
      // transparent status bar from initBar overlaps.
      layoutParams.height = DisplayUtil.getStatusBarHeight(BaseApplication.getInstance());
      titleLayoutRoot.setLayoutParams(layoutParams);

      ImageView backBtn = findViewById(R.id.title_bar_back);
      backBtn.setOnClickListener(v -> finish());
      titleIcon = findViewById(R.id.iv_title);
      searchIcon = findViewById(R.id.iv_search);

      // Runs last, so subclasses can already use binding, titleIcon and searchIcon inside
      // initViews.
      initViews();
    }

    @Override
    public void initBar() {
      ImmersionBar mImmersionBar = ImmersionBar.with(this);
      mImmersionBar.fitsSystemWindows(false);
      mImmersionBar.statusBarColor(R.color.color_transparent);
      mImmersionBar.init();
      StatusBarUtil.setStatusBarMode(this, true);
    }

    /**
     * Maps types 0 to 5 onto title drawables, and any other value leaves the icon unchanged.
     * titleIcon stays null until initData has run, so calling this earlier throws a
     * NullPointerException.
     */
    public void setTitleIconByType(int type) {
      switch (type) {
        case 0:
          titleIcon.setImageResource(R.drawable.icon_title_my_friend);
          break;
        case 1:
          titleIcon.setImageResource(R.drawable.icon_title_add_friend);
          break;
        case 2:
          titleIcon.setImageResource(R.drawable.icon_title_friend_apply);
          break;
        case 3:
          titleIcon.setImageResource(R.drawable.icon_title_rank_list);
          break;
        case 4:
          titleIcon.setImageResource(R.drawable.icon_title_black_list);
          break;
        case 5:
          titleIcon.setImageResource(R.drawable.icon_title_task);
          break;
      }
    }

    public void setBinding(int layoutResID) {
      setContentView(layoutResID);
      FrameLayout frameLayout = findViewById(R.id.fl_content);
      // Inflating with a root attaches the content as a child of fl_content, and child 0 is then
      // bound. fl_content must therefore be empty before this call, and the content layout's root
      // must be a data-binding layout.
      LayoutInflater.from(this).inflate(getContentLayout(), frameLayout);
      binding = DataBindingUtil.bind(frameLayout.getChildAt(0));
    }

    public abstract int getContentLayout();

    public abstract void initViews();
}
