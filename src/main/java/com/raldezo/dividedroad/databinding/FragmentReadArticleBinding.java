/*
 * Abstract binding that exposes four TextViews of its layout as public final fields, and declares
 * two bindable variables: an untyped data object and a click listener. Subclasses implement the
 * setters, and the getters return the last stored values.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReadArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProvenance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The four text views are stored in parameter order, and the local field count goes to
   * ViewDataBinding.
   */
  protected FragmentReadArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvProvenance,
      TextView tvStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvProvenance = tvProvenance;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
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
