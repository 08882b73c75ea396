package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentSelectVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final BottomNavigationView wpVersion;

  protected FragmentSelectVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure,
      BottomNavigationView wpVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.wpVersion = wpVersion;
  }
}
