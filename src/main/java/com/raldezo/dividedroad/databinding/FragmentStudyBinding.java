/*
 * Declares the study screen binding: final references to its views plus five @Bindable data fields
 * that FragmentStudyBindingImpl assigns in setVariable and reads in executeBindings. The
 * constructor takes every view that subclass resolved, in a fixed parameter order, and stores a
 * subset of them as fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StudyResponse;
import com.raldezo.dividedroad.aac.model.response.StudyTotalResponse;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  /**
   * Source of the avatar, sex icon, nickname, grade, today's total and minutes; when it is null,
   * FragmentStudyBindingImpl passes null to each of those views.
   */
  @Bindable
  public StudyResponse mStudyResponse;

  /**
   * Feeds the records list and tvTotalCount; it is not observed, so only a new value set through
   * setVariable refreshes them.
   */
  @Bindable
  public StudyTotalResponse mStudyTotalResponse;

  /**
   * Observed in registration slot 1; its countDown value is shown in countDownText.
   */
  @Bindable
  public StudyCountModel mStudyCountModel;

  /**
   * Observed in registration slot 0; when its sub value is true, four views are set to GONE.
   */
  @Bindable
  public LoginModel mLoginModel;

  /**
   * One listener shared by thirteen views and the records list; a null value is passed on to all
   * of them.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatTextView tvBackTitle;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivExamIcon;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ConstraintLayout clRecord;

  /**
   * Filled by BindUtil.bindHorizontalList in the subclass with the StudyTotalResponse and the
   * click listener.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final RelativeLayout studyTitle;

  @NonNull
  public final View subView;

  @NonNull
  public final AppCompatTextView tvTodayCount;

  @NonNull
  public final AppCompatTextView tvStudyTitle;

  @NonNull
  public final AppCompatTextView tvGradeName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvSubTag;

  @NonNull
  public final AppCompatTextView tvRankTag;

  @NonNull
  public final AppCompatTextView tvMinutes;

  @NonNull
  public final AppCompatTextView tvCourseLink;

  /**
   * _localFieldCount is the number of observable slots, and FragmentStudyBindingImpl passes 2.
   * Argument positions must match that subclass's call exactly, since many parameters share a type
   * and a swapped pair would still compile.
   */
  public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countDownText, AppCompatTextView tvBackTitle, CardView cardStu,
      AppCompatImageView ivGo, AppCompatImageView ivAvatar, AppCompatImageView ivPrev,
      AppCompatImageView ivNext, AppCompatImageView ivBadge, AppCompatImageView ivMenu,
      AppCompatImageView ivSettings, AppCompatImageView ivExamIcon, AppCompatImageView ivCheck,
      ConstraintLayout layButton, FrameLayout layHead, ConstraintLayout clRecord,
      ConstraintLayout layRecord, RecyclerView rvRecords, RelativeLayout studyTitle, View subView,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvTodayCount,
      AppCompatTextView tvAllStyTag, AppCompatTextView tvStudyTitle, AppCompatTextView tvGradeName,
      AppCompatTextView tvNickname, AppCompatTextView tvTotalCount, AppCompatTextView tvSubTag,
      AppCompatTextView tvRankTag, AppCompatTextView tvMinutes, AppCompatTextView tvTodayStyTag,
      AppCompatTextView tvCourseLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.tvBackTitle = tvBackTitle;
    this.ivAvatar = ivAvatar;
    this.ivPrev = ivPrev;
    this.ivNext = ivNext;
    this.ivBadge = ivBadge;
    this.ivMenu = ivMenu;
    this.ivSettings = ivSettings;
    this.ivExamIcon = ivExamIcon;
    this.ivCheck = ivCheck;
    this.clRecord = clRecord;
    this.rvRecords = rvRecords;
    this.studyTitle = studyTitle;
    // The subView parameter is exposed under the name subView.
    this.subView = subView;
    this.tvTodayCount = tvTodayCount;
    this.tvStudyTitle = tvStudyTitle;
    this.tvGradeName = tvGradeName;
    this.tvNickname = tvNickname;
    this.tvTotalCount = tvTotalCount;
    this.tvSubTag = tvSubTag;
    this.tvRankTag = tvRankTag;
    this.tvMinutes = tvMinutes;
    this.tvCourseLink = tvCourseLink;
  }
}
