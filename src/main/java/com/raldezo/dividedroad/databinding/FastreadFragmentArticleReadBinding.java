/*
 * Abstract base that exposes seven views of a layout as public final fields. btnStartRead and
 * btnSubmit are plain TextViews, llArticleContent and llArticleInfo are LinearLayouts, and
 * tvArticleContent, tvArticleFrom and tvArticleTitle are TextViews. The fields are set once in the
 * constructor and never change, and subclasses pass the views in the parameter order shown, which
 * is alphabetical by field name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentArticleReadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnStartRead;
  @NonNull
  public final android.widget.TextView btnSubmit;
  @NonNull
  public final android.widget.LinearLayout llArticleContent;
  @NonNull
  public final android.widget.LinearLayout llArticleInfo;
  @NonNull
  public final android.widget.TextView tvArticleContent;
  @NonNull
  public final android.widget.TextView tvArticleFrom;
  @NonNull
  public final android.widget.TextView tvArticleTitle;
  protected FastreadFragmentArticleReadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnStartRead, android.widget.TextView btnSubmit, android.widget.LinearLayout llArticleContent, android.widget.LinearLayout llArticleInfo, android.widget.TextView tvArticleContent, android.widget.TextView tvArticleFrom, android.widget.TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartRead = btnStartRead;
    this.btnSubmit = btnSubmit;
    this.llArticleContent = llArticleContent;
    this.llArticleInfo = llArticleInfo;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleFrom = tvArticleFrom;
    this.tvArticleTitle = tvArticleTitle;
  }
}
