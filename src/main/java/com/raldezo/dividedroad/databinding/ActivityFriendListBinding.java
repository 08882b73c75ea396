/*
 * Abstract binding base for the friend list layout. Its constructor accepts seven resolved views
 * but keeps only the two split-line views as fields. The root layout, background image, refresh
 * layout, cloth-list text view and friend RecyclerView arguments are dropped after the
 * ViewDataBinding super call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendListBinding extends ViewDataBinding
{
  @NonNull
  public final View viewSplitLineBottom;

  @NonNull
  public final View viewSplitLineTop;

  public ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView ivBg, SmartRefreshLayout refreshLayout, ZcoolFontTextView rvClothList, RecyclerView rvFriendList, View viewSplitLineBottom, View viewSplitLineTop)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSplitLineBottom = viewSplitLineBottom;
    this.viewSplitLineTop = viewSplitLineTop;
  }
}
