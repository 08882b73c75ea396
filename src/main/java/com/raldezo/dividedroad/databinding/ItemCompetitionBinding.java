/*
 * Declares the handle for a competition item rooted at a ConstraintLayout. The constructor
 * receives that root plus four images, two linear layouts and five text views. It keeps only the
 * root as rootLayout; the other eleven views are accepted and not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imgAward, ImageView imgPipe, ImageView imgDown,
      ImageView imgPipeTwo, LinearLayout llSchool, LinearLayout llTime,
      TextView tvCompetitionArea, TextView tvCompetitionComplete, TextView tvCompetitionName,
      TextView tvCompetitionSchool, TextView tvCompetitionScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
