/*
 * Declares view references and five bindable variables, user, message count, learned data,
 * statistics and a click listener, for a profile-style layout with a back icon, header, stats row
 * and footer. Views are passed in by position and stored in final fields, including a nested
 * learn-data binding. Unlike FragmentMineBinding it has no flags for label, icon or badge
 * visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MsgCountResponse;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse;

public abstract class FragmentMineSubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconSettings;

  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final AppCompatImageView iconArrow;

  /**
   * Nested binding for the learn-data block, the same type FragmentMineBinding uses for its
   * learn-data section.
   */
  @NonNull
  public final LayoutLearnDataBinding layoutLearnData;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View subView;

  @NonNull
  public final RelativeLayout titleCas0;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * These bindable fields are read by a subclass when it rebinds; writing them directly sets no
   * dirty bit.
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
   * A single listener meant to be shared by the clickable views, which tell clicks apart by the
   * View passed in.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Views are positional, so the argument order must match the order in which the subclass casts
   * them from its bindings array; _localFieldCount is the number of observable slots the
   * superclass tracks.
   */
  public FragmentMineSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutContent, AppCompatImageView iconBack,
      AppCompatImageView iconSettings, AppCompatImageView iconExtra1,
      AppCompatImageView iconExtra2, AppCompatImageView iconMessage, AppCompatImageView iconArrow,
      AppCompatImageView iconExtra3, LayoutLearnDataBinding layoutLearnData,
      LinearLayout layoutStats, FrameLayout frameExtra, LinearLayout layoutExtra,
      RelativeLayout layoutHeader, ScrollView nestedView, View subView, RelativeLayout titleCas0,
      Toolbar toolbar, AppCompatTextView tvExtra1, AppCompatTextView tvExtra2,
      AppCompatTextView tvFans, AppCompatTextView tvFollow, AppCompatTextView tvExtra3,
      TextView tvVersion, LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.iconBack = iconBack;
    this.iconSettings = iconSettings;
    this.iconMessage = iconMessage;
    this.iconArrow = iconArrow;
    this.layoutLearnData = layoutLearnData;
    this.layoutStats = layoutStats;
    this.layoutHeader = layoutHeader;
    this.subView = subView;
    this.titleCas0 = titleCas0;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvVersion = tvVersion;
    this.layoutFooter = layoutFooter;
  }
}
