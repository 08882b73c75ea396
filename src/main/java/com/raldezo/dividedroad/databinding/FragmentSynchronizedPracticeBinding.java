/*
 * Exposes eight views of a practice-list layout as final public fields: a ConstraintLayout, an
 * ImageView, a SmartRefreshLayout, a RecyclerView and four TextViews. The constructor fills them
 * once from views the subclass has located. Callers reach the views directly, because there are no
 * bound variables or listeners.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSynchronizedPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGradeVersions;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSwitch;

  /**
   * The argument order must match the slot order the subclass uses when it casts the mapped views.
   */
  protected FragmentSynchronizedPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDel,
      ImageView ivSelect,
      SmartRefreshLayout layRefresh,
      RecyclerView rcvList,
      TextView tvDel,
      TextView tvGradeVersions,
      TextView tvSelect,
      TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDel = clDel;
    this.ivSelect = ivSelect;
    this.layRefresh = layRefresh;
    this.rcvList = rcvList;
    this.tvDel = tvDel;
    this.tvGradeVersions = tvGradeVersions;
    this.tvSelect = tvSelect;
    this.tvSwitch = tvSwitch;
  }
}
