/*
 * Abstract base with a single public text view, tvPartArticle, which a concrete subclass finds in
 * its layout and passes to the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentArticleFlashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPartArticle;
  protected FastreadFragmentArticleFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPartArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPartArticle = tvPartArticle;
  }
}
