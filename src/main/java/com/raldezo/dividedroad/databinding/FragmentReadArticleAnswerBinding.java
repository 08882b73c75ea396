/*
 * Abstract binding that exposes a CustomViewPager and a title TextView as public final fields.
 * Both concrete implementations in this package extend it, so callers can hold this type whichever
 * one is created.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.wiget.CustomViewPager;

public abstract class FragmentReadArticleAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager cvpContent;

  @NonNull
  public final TextView tvTitle;

  protected FragmentReadArticleAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager cvpContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpContent = cvpContent;
    this.tvTitle = tvTitle;
  }
}
