/*
 * Abstract holder for a school-mine layout. It keeps final references to a ConstraintLayout title
 * bar, several ImageViews, clickable LinearLayout rows and many TextViews, all assigned once in
 * the constructor. It declares no bindable variables or setters, so any content or listener must
 * be set directly on these views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSchoolMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Typed as AppCompatImageView rather than ImageView, so a subclass must pass a view of that
   * class.
   */
  @NonNull
  public final AppCompatImageView ivMineHead;

  @NonNull
  public final LinearLayout llFzdStudy;

  @NonNull
  public final LinearLayout llShareDays;

  @NonNull
  public final LinearLayout llShareMax;

  @NonNull
  public final LinearLayout llSubjectMax;

  @NonNull
  public final LinearLayout llSubjectMaxDays;

  @NonNull
  public final LinearLayout llWatchToday;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAllMins;

  /**
   * The tvDes fields are declared and passed in the order 1, 10, 11, 12, then 2 to 9, not in
   * numeric order.
   */
  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes10;

  @NonNull
  public final TextView tvDes11;

  @NonNull
  public final TextView tvDes12;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvDes6;

  @NonNull
  public final TextView tvDes7;

  @NonNull
  public final TextView tvDes8;

  @NonNull
  public final TextView tvDes9;

  @NonNull
  public final TextView tvJoinFzdMins;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShareCount;

  /**
   * The only AppCompatTextView among the text fields; its argument must be of that class.
   */
  @NonNull
  public final AppCompatTextView tvShareLearnedData;

  @NonNull
  public final TextView tvShareMax;

  @NonNull
  public final TextView tvStudySubject;

  @NonNull
  public final TextView tvSubjectMax;

  @NonNull
  public final TextView tvSubjectMaxDays;

  @NonNull
  public final TextView tvSubjectMin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideoCount;

  @NonNull
  public final TextView tvWatchVideoCountToday;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvWatchVideoTodayMins;

  /**
   * These last four fields use fully qualified type names, but they name the same android.widget
   * classes imported above; they are also the last four constructor parameters.
   */
  @NonNull

  public final android.widget.TextView tvAccountId;

  @NonNull

  public final android.widget.TextView tvWatchVideoDays;

  @NonNull

  public final android.widget.TextView tvShare;

  /**
   * Separate from imgLeft, although both are ImageView.
   */
  @NonNull

  public final android.widget.ImageView ivBack;

  /**
   * Every view is positional and most share the TextView type, so swapping two arguments compiles
   * but binds the wrong view. Follow this exact parameter order, including the non-numeric tvDes
   * order and the four trailing parameters.
   */
  protected FragmentSchoolMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar,
      ImageView imgLeft,
      AppCompatImageView ivMineHead,
      LinearLayout llFzdStudy,
      LinearLayout llShareDays,
      LinearLayout llShareMax,
      LinearLayout llSubjectMax,
      LinearLayout llSubjectMaxDays,
      LinearLayout llWatchToday,
      LinearLayout llWatchVideo,
      TextView tvName,
      TextView tvAllMins,
      TextView tvDes1,
      TextView tvDes10,
      TextView tvDes11,
      TextView tvDes12,
      TextView tvDes2,
      TextView tvDes3,
      TextView tvDes4,
      TextView tvDes5,
      TextView tvDes6,
      TextView tvDes7,
      TextView tvDes8,
      TextView tvDes9,
      TextView tvJoinFzdMins,
      TextView tvNickName,
      TextView tvShareCount,
      AppCompatTextView tvShareLearnedData,
      TextView tvShareMax,
      TextView tvStudySubject,
      TextView tvSubjectMax,
      TextView tvSubjectMaxDays,
      TextView tvSubjectMin,
      TextView tvTitle,
      TextView tvWatchVideoCount,
      TextView tvWatchVideoCountToday,
      TextView tvMore,
      TextView tvWatchVideoTodayMins, android.widget.TextView tvAccountId, android.widget.TextView tvWatchVideoDays, android.widget.TextView tvShare, android.widget.ImageView ivBack) {
    // The base constructor runs first and receives _localFieldCount unchanged before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.imgLeft = imgLeft;
    this.ivMineHead = ivMineHead;
    this.llFzdStudy = llFzdStudy;
    this.llShareDays = llShareDays;
    this.llShareMax = llShareMax;
    this.llSubjectMax = llSubjectMax;
    this.llSubjectMaxDays = llSubjectMaxDays;
    this.llWatchToday = llWatchToday;
    this.llWatchVideo = llWatchVideo;
    this.tvName = tvName;
    this.tvAllMins = tvAllMins;
    // Each field takes the parameter of the same name, so the unusual tvDes order here cannot swap
    // views.
    this.tvDes1 = tvDes1;
    this.tvDes10 = tvDes10;
    this.tvDes11 = tvDes11;
    this.tvDes12 = tvDes12;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvDes6 = tvDes6;
    this.tvDes7 = tvDes7;
    this.tvDes8 = tvDes8;
    this.tvDes9 = tvDes9;
    this.tvJoinFzdMins = tvJoinFzdMins;
    this.tvNickName = tvNickName;
    this.tvShareCount = tvShareCount;
    this.tvShareLearnedData = tvShareLearnedData;
    this.tvShareMax = tvShareMax;
    this.tvStudySubject = tvStudySubject;
    this.tvSubjectMax = tvSubjectMax;
    this.tvSubjectMaxDays = tvSubjectMaxDays;
    this.tvSubjectMin = tvSubjectMin;
    this.tvTitle = tvTitle;
    this.tvWatchVideoCount = tvWatchVideoCount;
    this.tvWatchVideoCountToday = tvWatchVideoCountToday;
    this.tvMore = tvMore;
    this.tvWatchVideoTodayMins = tvWatchVideoTodayMins;
    // The trailing four assignments mirror the last four parameters, keeping ivBack distinct from
    // imgLeft.
    this.tvAccountId = tvAccountId;
    this.tvWatchVideoDays = tvWatchVideoDays;
    this.tvShare = tvShare;
    this.ivBack = ivBack;
  }
}
