/*
 * Holds final references to seven views of one layout, for a concrete subclass that looks them up.
 * The protected constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrainQuestionSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Arguments are matched by position. backButton, searchButton and tvHistoryTitle are all
   * TextViews, so swapping any two of them still compiles but leaves the fields holding the wrong
   * views.
   */
  protected ActivityTrainQuestionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      EditText etSearch,
      ImageView ivClearHistory,
      ImageView ivDel,
      RecyclerView rvHistory,
      TextView searchButton,
      TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.etSearch = etSearch;
    this.ivClearHistory = ivClearHistory;
    this.ivDel = ivDel;
    this.rvHistory = rvHistory;
    this.searchButton = searchButton;
    this.tvHistoryTitle = tvHistoryTitle;
  }
}
