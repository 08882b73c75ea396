/*
 * Holds references to the views of a layout that has a toolbar, a pull-to-refresh container around
 * a RecyclerView, and a group with select and delete views. Nothing here is bindable, so callers
 * drive these views directly through the fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFolderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final ConstraintLayout clDel;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fourteen views are passed in. The refresh header and footer are accepted but not stored, and
   * toolbarView is stored as toolbar.
   */
  public ActivityFolderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDel, ImageView ivEdit, ImageView ivSelect, SmartRefreshLayout layRefresh,
      LinearLayout llExplain, RecyclerView rcvList, ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader, View subView, Toolbar toolbarView, AppCompatTextView tvDel,
      AppCompatTextView tvNum, TextView tvSelect, AppCompatTextView tvTitle) {
    // The subclass passes 0 as the local field count, since this layout observes no model.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDel = clDel;
    // The ivEdit parameter is given the view at slot 4, which the id map assigns to R.id.tv_edit.
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    // layRefresh becomes layRefresh, rcvList rcvList, tvDel tvDel and tvNum tvNum.
    this.layRefresh = layRefresh;
    this.llExplain = llExplain;
    this.rcvList = rcvList;
    this.subView = subView;
    this.toolbar = toolbarView;
    this.tvDel = tvDel;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }
}
