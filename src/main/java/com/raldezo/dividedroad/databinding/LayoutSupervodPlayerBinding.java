package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSupervodPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hitHistoryLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View playerView;

  @NonNull
  public final TextView shareHintText;

  @NonNull
  public final TextView signHintText;

  @NonNull
  public final View videoFragmnet;

  @Bindable
  protected java.lang.Object mLelink;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutSupervodPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hitHistoryLayout,
      View loadingView,
      View playerView,
      TextView shareHintText,
      TextView signHintText,
      View videoFragmnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitHistoryLayout = hitHistoryLayout;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.shareHintText = shareHintText;
    this.signHintText = signHintText;
    this.videoFragmnet = videoFragmnet;
  }

  public abstract void setLelink(@Nullable java.lang.Object lelink);

  @Nullable
  public java.lang.Object getLelink() {
    return mLelink;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
