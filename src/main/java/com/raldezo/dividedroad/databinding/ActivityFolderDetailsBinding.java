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

/**
 * Binding for the folder details screen; it has no variables and holds only view references.
 */
public abstract class ActivityFolderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final ConstraintLayout delLayout;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityFolderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDel, ImageView ivTop, ImageView ivSelect, SmartRefreshLayout layRefresh,
      LinearLayout llExplain, RecyclerView rcvList, ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader, View subView, Toolbar toolbarView, AppCompatTextView tvDel,
      AppCompatTextView tvNum, TextView tvSelect, AppCompatTextView tvTitle) {
    // The footer and header are passed in but not kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.delLayout = clDel;
    // The ivTop parameter is given the view at slot 4, which the id map assigns to R.id.tv_edit.
    this.topIcon = ivTop;
    this.selectIcon = ivSelect;
    // layRefresh becomes refreshLayout, rcvList recyclerList, tvDel deleteText and tvNum numText.
    this.refreshLayout = layRefresh;
    this.explainLayout = llExplain;
    this.recyclerList = rcvList;
    this.subView = subView;
    this.toolbar = toolbarView;
    this.deleteText = tvDel;
    this.numText = tvNum;
    this.selectText = tvSelect;
    this.titleText = tvTitle;
  }
}
