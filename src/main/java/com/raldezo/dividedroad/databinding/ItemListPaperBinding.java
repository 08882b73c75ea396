/*
 * Keeps final references to a layout's views, a ConstraintLayout, six TextViews and a plain View.
 * It also declares three @Bindable values, a click listener, a Boolean highlight and a
 * PaperResponse, that subclasses set and apply to those views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public abstract class ItemListPaperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView gradeView;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView timeView;

  /**
   * None of the three bindable fields is assigned in this class, so each starts null until a
   * subclass sets it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Boolean highlight;

  @Bindable
  protected PaperResponse paper;

  protected ItemListPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layTitle,
      TextView commentView,
      TextView gradeView,
      View tvLine,
      TextView nameView,
      TextView scoreView,
      TextView subjectView,
      TextView timeView) {
    // Each argument goes straight to its final field in the order the subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layTitle = layTitle;
    this.commentView = commentView;
    this.gradeView = gradeView;
    this.tvLine = tvLine;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.subjectView = subjectView;
    this.timeView = timeView;
  }
}
