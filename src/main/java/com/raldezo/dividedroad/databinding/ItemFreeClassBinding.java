/*
 * Base for a free course card binding that holds four views and two bindable variables, a click
 * listener and a CourseFreeResponse. The constructor takes two CardView arguments, and the
 * cardView field receives rootCard, not the argument named cardView; coverImage, titleText and
 * viewBg are stored as passed.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;

public abstract class ItemFreeClassBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final View viewBg;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CourseFreeResponse mCourse;

  public ItemFreeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView coverImage, CardView rootCard,
      AppCompatTextView titleText, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = rootCard;
    this.coverImage = coverImage;
    // viewBg refers to the view passed as viewBg.
    this.viewBg = viewBg;
    this.titleText = titleText;
  }
}
