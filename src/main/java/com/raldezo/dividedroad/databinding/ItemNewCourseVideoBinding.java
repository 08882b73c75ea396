/*
 * Base for a course video chapter row. It keeps four of the six views passed in (title text, root,
 * count and duration) and declares two bindable variables, a Chapter and a click listener, for a
 * subclass to bind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.Chapter;

public abstract class ItemNewCourseVideoBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView durationText;

  // variables
  @Bindable
  public View.OnClickListener clickHandler;
  @Bindable
  public Chapter chapter;


  /**
   * The view passed as title is stored as titleText, while tv4 and videoLayout are accepted but
   * not kept.
   */
  public ItemNewCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ConstraintLayout rootLayout
        , AppCompatImageView tv4
        , LinearLayout videoLayout
        , AppCompatTextView countText
        , AppCompatTextView durationText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.durationText = durationText;
  }

}
