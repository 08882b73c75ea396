/*
 * Declares the typed view holder for the complaint edit screen. The constructor takes sixteen
 * views in the order the implementation passes them, and keeps twelve of them as public final
 * fields. It declares no bindable variables, so views are reached only through these fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComplaintEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDecExtra;

  @NonNull
  public final EditText etTargetAccount;

  /**
   * Filled from the view at the iv_back id, slot 2 in the implementation.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView rvUploadImg;

  @NonNull
  public final TextView tvOccurTime;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * clOk, clTitleBar, tvTitleRight and tvTitle are accepted but not stored, so they cannot be
   * reached through this class.
   */
  public ActivityComplaintEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOk, ConstraintLayout clTitleBar, EditText etDecExtra,
      EditText etTargetAccount, ImageView backButton, RecyclerView rvUploadImg, TextView tvTitleRight,
      TextView tvOccurTime, AppCompatTextView tvOk, TextView tvReasonTitle, TextView tvTextCount,
      TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDecExtra = etDecExtra;
    this.etTargetAccount = etTargetAccount;
    this.backButton = backButton;
    this.rvUploadImg = rvUploadImg;
    this.tvOccurTime = tvOccurTime;
    this.tvOk = tvOk;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTextCount = tvTextCount;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }
}
