/*
 * Declares the view fields shared by the two bindings of this layout, the default Impl and the
 * Land Impl, plus the bindable click listener that both set on backImage and badgeListLayout. Each
 * subclass casts its slot array into the constructor in one fixed parameter order, and the
 * constructor copies a subset of those views into final fields. The listener field is written only
 * through setVariable in the subclasses.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPersonalityIntroductionBinding extends ViewDataBinding {
  /**
   * Holds the listener stored under variable id 101. It is null until set, and both subclasses
   * read it once per pass in executeBindings.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivCurrentBadge;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout badgeListLayout;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRankingAnswer;

  @NonNull
  public final TextView tvRankingScore;

  @NonNull
  public final TextView tvTrainDuration;

  @NonNull
  public final TextView tvTrainNumber;

  /**
   * Both subclasses cast their slot arrays in exactly this parameter order. Swapping two
   * parameters of different types fails to compile, but swapping two of the same type, such as two
   * ImageViews, compiles and puts the wrong view into a field.
   */
  public ActivityPersonalityIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clTop,
      ImageView backImage, ImageView ivBadge1, ImageView ivBadge2, ImageView ivBadge3,
      ImageView ivBadge4, ImageView ivCurrentBadge, ShapeableImageView ivHead,
      ImageView ivNew, LinearLayout llBadgeList, LinearLayout llBottom, LinearLayout llRanking,
      LinearLayout llRankingTitle, LinearLayout llTrain, LinearLayout llTrainTitle, RecyclerView rvBadge,
      View subView, TextView tvCity, TextView tvRankingAnswer, TextView tvRankingScore,
      TextView tvTitle, TextView tvTrainDuration, TextView tvTrainNumber) {
    // Both subclasses pass 0 here, so no observable fields are watched and their onFieldChange
    // always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // backImage receives slot 1 in both subclasses and llBottom receives slot 2; these are the two
    // views that get the click listener in executeBindings.
    this.backImage = backImage;
    // The constructor argument names differ from the field names: ivCurrentBadge fills
    // ivCurrentBadge, ivHead fills ivHead, ivNew fills ivNew, and llBottom
    // fills badgeListLayout. Keep the argument order in line with both Impl classes.
    this.ivCurrentBadge = ivCurrentBadge;
    this.ivHead = ivHead;
    this.ivNew = ivNew;
    this.badgeListLayout = llBottom;
    this.rvBadge = rvBadge;
    this.subView = subView;
    this.tvCity = tvCity;
    this.tvRankingAnswer = tvRankingAnswer;
    this.tvRankingScore = tvRankingScore;
    this.tvTrainDuration = tvTrainDuration;
    this.tvTrainNumber = tvTrainNumber;
  }
}
