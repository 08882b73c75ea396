package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCoursePlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView wrapRecyclerview;

  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected java.lang.Object mDataBean2;

  @Bindable
  protected java.lang.Object mDataBean3;

  protected FragmentCoursePlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      SmartRefreshLayout smartRefreshLayout,
      RecyclerView wrapRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.wrapRecyclerview = wrapRecyclerview;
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

  public abstract void setDataBean2(@Nullable java.lang.Object dataBean2);

  @Nullable
  public java.lang.Object getDataBean2() {
    return mDataBean2;
  }

  public abstract void setDataBean3(@Nullable java.lang.Object dataBean3);

  @Nullable
  public java.lang.Object getDataBean3() {
    return mDataBean3;
  }
}
