/*
 * Declares the views and two bindable variables of a phone form: a submit control, an arrow icon,
 * a code-request trigger, a label and an edit field for numbers, and a code field. The model is
 * typed as Object, so the subclass checks its type before reading it. The click listener is a
 * single handler that several views share.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final TextView tvVerification;

  /** The number on file, shown while it is being checked. */
  @NonNull
  public final TextView tvPhone;

  /** The new number, typed once the old one has been checked. */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Read back through getDataBean. Only the subclass setter writes it, and that setter also starts
   * observing the value when it is Observable.
   */
  @Bindable
  protected java.lang.Object mDataBean;

  /**
   * One handler for all the clickable views; onClick receives the View that was tapped, which
   * tells the cases apart.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityEdPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      ImageView ivArror,
      TextView tvVerification, TextView tvPhone, EditText etPhone, EditText etVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivArror = ivArror;
    this.tvVerification = tvVerification;
    this.tvPhone = tvPhone;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
  }

  /**
   * The subclass stores the value, observes it if it is Observable and schedules a rebind. A null
   * model leaves the form showing its last values.
   */
  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }

  /**
   * The subclass stores the handler and schedules a rebind that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
