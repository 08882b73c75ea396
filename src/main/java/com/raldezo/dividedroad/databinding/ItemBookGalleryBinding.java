/*
 * Declares the handle for a book gallery item whose root is a CardView. The constructor also gets
 * an image, an inner ConstraintLayout and two text views, but keeps only the card.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBookGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemBookGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ConstraintLayout constraintLayout,
      TextView textView, AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
