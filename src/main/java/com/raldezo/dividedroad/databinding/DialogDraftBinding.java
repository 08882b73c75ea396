package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseDraft;
import com.raldezo.dividedroad.wiget.handwrite.view.PaintView;

/**
 * Base binding for the draft dialog layout. Each field holds the view that the generated subclass
 * pulled out of the inflated tree. None of the views is bound to data, so the fields are plain
 * view handles.
 */
public abstract class DialogDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PaintView handWriteView;

  @NonNull
  public final ViewExerciseDraft draftView;

  /**
   * The argument order must match the order the subclass passes bindings into. Swapping two
   * ImageView arguments would compile, but it would give each button the wrong view.
   */
  public DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView deleteImage, ImageView nextImage, ImageView upImage,
      LinearLayout rootLayout, PaintView handWriteView, ViewExerciseDraft draftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.deleteImage = deleteImage;
    this.nextImage = nextImage;
    this.upImage = upImage;
    this.rootLayout = rootLayout;
    this.handWriteView = handWriteView;
    this.draftView = draftView;
  }
}
