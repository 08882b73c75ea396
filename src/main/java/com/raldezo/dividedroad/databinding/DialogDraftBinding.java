/*
 * Holds non-null references to the layout's seven views (four images, the root LinearLayout, a
 * PaintView and a ViewExerciseDraft) so callers can reach them without looking them up. The
 * concrete subclass finds the views and passes them in. The constructor first hands the binding
 * component, root and observed-field count to ViewDataBinding, then only stores the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseDraft;
import com.raldezo.dividedroad.wiget.handwrite.view.PaintView;

public abstract class DialogDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PaintView pvHandWrite;

  @NonNull
  public final ViewExerciseDraft vDraft;

  /**
   * Views are matched by parameter position, so a layout change must keep this order in step with
   * the casts in the subclass constructor.
   */
  public DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView ivDelete, ImageView ivNext, ImageView ivUp,
      LinearLayout rootLayout, PaintView pvHandWrite, ViewExerciseDraft vDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.ivDelete = ivDelete;
    this.ivNext = ivNext;
    this.ivUp = ivUp;
    this.rootLayout = rootLayout;
    this.pvHandWrite = pvHandWrite;
    this.vDraft = vDraft;
  }
}
