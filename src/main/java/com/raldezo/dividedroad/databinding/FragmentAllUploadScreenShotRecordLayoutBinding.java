/*
 * Abstract binding for a layout with a SmartRefreshLayout, a RecyclerView, an AppCompatCheckBox,
 * two TextViews and a LinearLayout, plus a bindable click listener. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores six views as public final
 * fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllUploadScreenShotRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatCheckBox checkAllBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setVariable and applied to both TextViews on the next binding pass;
   * it is not final because it can be replaced at any time.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public FragmentAllUploadScreenShotRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, TextView primaryText, TextView secondaryText,
      AppCompatCheckBox checkAllBox, SmartRefreshLayout refreshLayout, LinearLayout llBottom,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.checkAllBox = checkAllBox;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
