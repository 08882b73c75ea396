/*
 * Declares the view references and the bindable variables of a profile screen layout whose
 * subclass supplies the views and fills in the variables. Views arrive positionally through the
 * constructor and are stored in final fields, two of them nested bindings for a badge layout and a
 * learn-data layout. The eight bindable fields are read by the subclass when it rebinds. Changing
 * them through its setVariable keeps the dirty bits in step with the values.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MsgCountResponse;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The subclass reads these fields in executeBindings. Assigning one directly sets no dirty bit,
   * so the views keep their old values until some other change forces a rebind.
   */
  @Bindable
  public UserResponse mUser;

  @Bindable
  public MsgCountResponse mMsgCount;

  @Bindable
  public LearnedDataResponse mLearnedData;

  @Bindable
  public StatisticsResponse mStatistics;

  /**
   * One listener is attached to many views and to the learn-data layout, so it receives every
   * click and tells sources apart by the View it is passed.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * True makes tvLearnTitle GONE; false and null both leave it VISIBLE, because the subclass
   * unboxes null as false.
   */
  @Bindable
  public Boolean mHideLabel;

  /**
   * True shows imgIcon; false or null sets it GONE.
   */
  @Bindable
  public Boolean mShowIcon;

  /**
   * True shows imgBadge; false or null sets it GONE.
   */
  @Bindable
  public Boolean mShowBadge;

  /**
   * Nested binding whose invalidation, lifecycle owner and execution the subclass forwards from
   * its own calls.
   */
  @NonNull
  public final IncludeMineBadgeBinding includeMineBadge;

  @NonNull
  public final AppCompatImageView iconSettings;

  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Nested binding that receives the shared click listener, the learned data and the statistics
   * from the parent.
   */
  @NonNull
  public final LayoutLearnDataBinding layoutLearnData;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final RelativeLayout titleCas0;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final AppCompatTextView tvStudy;

  @NonNull
  public final TextView tvLearnTitle;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Arguments are positional, so their order must match the casts the subclass makes from its
   * bindings array. _localFieldCount is the number of observable slots the superclass tracks for
   * this binding.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      IncludeMineBadgeBinding includeMineBadge, AppCompatImageView iconSettings,
      AppCompatImageView iconMessage, AppCompatImageView imgAvatar, AppCompatImageView iconArrow,
      AppCompatImageView imgBadge, AppCompatImageView imgIcon, LayoutLearnDataBinding layoutLearnData,
      LinearLayout linkLayout, FrameLayout layoutMsg, ScrollView nestedview, View subView,
      RelativeLayout titleCas0, Toolbar toolbar, AppCompatTextView tvFollow,
      AppCompatTextView tvFans, AppCompatTextView tvCollect, AppCompatTextView tvLike,
      AppCompatTextView tvNickname, AppCompatTextView tvPhone, AppCompatTextView tvCourse,
      AppCompatTextView tvStudy, TextView tvLearnTitle, AppCompatTextView tvAchievement,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMineBadge = includeMineBadge;
    this.iconSettings = iconSettings;
    this.iconMessage = iconMessage;
    this.imgAvatar = imgAvatar;
    this.iconArrow = iconArrow;
    this.imgBadge = imgBadge;
    this.imgIcon = imgIcon;
    this.layoutLearnData = layoutLearnData;
    this.linkLayout = linkLayout;
    this.subView = subView;
    // The parameter titleCas0 is kept under the name titleCas0.
    this.titleCas0 = titleCas0;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvCourse = tvCourse;
    this.tvStudy = tvStudy;
    this.tvLearnTitle = tvLearnTitle;
    this.tvAchievement = tvAchievement;
    this.tvVersion = tvVersion;
  }
}
