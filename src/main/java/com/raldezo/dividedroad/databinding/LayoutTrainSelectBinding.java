/*
 * Abstract binding that keeps final references to nine views plus a selectAnchor view, and gives a
 * subclass two bindable variables: a click listener and a TrainSelectModel. The constructor hands
 * the component, root and field count to ViewDataBinding before it stores the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrainSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView bookView;

  @NonNull
  public final TextView difficultyView;

  @NonNull
  public final TextView editionView;

  @NonNull
  public final TextView gradeView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvHint;
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  @Bindable
  protected com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel selectModel;


  @NonNull


  public final android.view.View selectAnchor;


  /**
   * selectAnchor is the last parameter, after tvHint, even though its field is declared after the
   * variables. Callers must pass it in that final position.
   */
  protected LayoutTrainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView,
      TextView bookView,
      TextView difficultyView,
      TextView editionView,
      TextView gradeView,
      TextView subjectView,
      LinearLayout layEdit,
      View subView,
      TextView tvHint, android.view.View selectAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bookView = bookView;
    this.difficultyView = difficultyView;
    this.editionView = editionView;
    this.gradeView = gradeView;
    this.subjectView = subjectView;
    this.layEdit = layEdit;
    this.subView = subView;
    this.tvHint = tvHint;
    this.selectAnchor = selectAnchor;
  }
}
