/*
 * Base type for a password-entry dialog binding. It keeps references to a content LinearLayout,
 * six EditText fields and three TextViews. It also declares two bindable inputs: a click listener
 * and an OpDialogModel. A subclass constructor supplies every view in parameter order, and both
 * bindable fields stay null until something assigns them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText passwordField1;

  @NonNull
  public final EditText passwordField2;

  @NonNull
  public final EditText passwordField3;

  @NonNull
  public final EditText passwordField4;

  @NonNull
  public final EditText passwordField5;

  @NonNull
  public final EditText passwordField6;

  @NonNull
  public final TextView labelView1;

  @NonNull
  public final TextView labelView3;

  @NonNull
  public final TextView view1;

  /**
   * Protected, so only subclasses and classes in the same package can assign these.
   */
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected com.raldezo.dividedroad.aac.model.OpDialogModel model;


  /**
   * Stored strictly in argument order. Swapping two EditTexts at the call site would swap which
   * field each reference points to.
   */
  protected DialogOpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      EditText passwordField1,
      EditText passwordField2,
      EditText passwordField3,
      EditText passwordField4,
      EditText passwordField5,
      EditText passwordField6,
      TextView labelView1,
      TextView labelView3,
      TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.passwordField1 = passwordField1;
    this.passwordField2 = passwordField2;
    this.passwordField3 = passwordField3;
    this.passwordField4 = passwordField4;
    this.passwordField5 = passwordField5;
    this.passwordField6 = passwordField6;
    this.labelView1 = labelView1;
    this.labelView3 = labelView3;
    this.view1 = view1;
  }
}
