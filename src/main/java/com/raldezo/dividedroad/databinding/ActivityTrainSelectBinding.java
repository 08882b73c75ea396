/*
 * Holds final references to eight views of one layout: four ImageViews, a refresh layout, a list
 * and two TextViews. A concrete subclass passes them to the protected constructor, which first
 * forwards the binding component, root and observed-field count to ViewDataBinding and then stores
 * each view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTrainRule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSelectGrade;

  @NonNull
  public final TextView tvSelectGradeSwitch;

  /**
   * The four ImageViews and the two TextViews are matched by position. Reordering views of the
   * same type compiles but miswires the fields.
   */
  protected ActivityTrainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivError,
      ImageView ivRecord,
      ImageView ivTrainRule,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContent,
      TextView tvSelectGrade,
      TextView tvSelectGradeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivRecord = ivRecord;
    this.ivTrainRule = ivTrainRule;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvSelectGrade = tvSelectGrade;
    this.tvSelectGradeSwitch = tvSelectGradeSwitch;
  }
}
