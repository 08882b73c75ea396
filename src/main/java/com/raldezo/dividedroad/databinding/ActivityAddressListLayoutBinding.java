/*
 * Holds the views of the address list layout and two bindable values, a data object and a click
 * listener. The subclass fills the view fields from the mapped layout and implements both setters
 * so that setting a value schedules a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btAddAddress;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read back by getDataBean. The implementation casts it to IList when binding the list, so it
   * must be an IList or null.
   */
  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityAddressListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btAddAddress,
      SmartRefreshLayout layRefresh,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddAddress = btAddAddress;
    this.layRefresh = layRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
