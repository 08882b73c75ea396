/*
 * Holds an included title binding and a RecyclerView found under the id tv_content. The subclass
 * builds both views, passes them in, and drives the included binding's lifecycle and rebinds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPolicyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final RecyclerView tvContent;

  public ActivityPolicyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding inTitle, RecyclerView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.tvContent = tvContent;
  }
}
