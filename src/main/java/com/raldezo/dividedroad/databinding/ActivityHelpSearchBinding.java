/*
 * Gives the help search screen typed handles to its views: a search text field, two recycler views
 * for history and questions, the toolbar, and two text views. All six are final and assigned once
 * in the constructor, in the order the subclass passes them, so none of them change after
 * construction.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHelpSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHelpSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSearch;

  protected ActivityHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHelpSearch,
      RecyclerView rvHistory,
      RecyclerView rvQuestion,
      Toolbar toolbar,
      TextView tvFeedback,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHelpSearch = etHelpSearch;
    this.rvHistory = rvHistory;
    this.rvQuestion = rvQuestion;
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvSearch = tvSearch;
  }
}
