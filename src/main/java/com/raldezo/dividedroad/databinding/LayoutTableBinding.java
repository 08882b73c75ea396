/*
 * Binding base for a layout holding one TableLayout and a bindable dataBean of plain Object type.
 * Subclasses implement setDataBean; getDataBean returns whatever was last stored, or null before
 * any set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTableBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mDataBean;

  @NonNull

  public final android.widget.TableLayout tableLayout;

  /**
   * The TableLayout is the only view exposed, stored after ViewDataBinding's setup.
   */
  protected LayoutTableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
  }

  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }
}
