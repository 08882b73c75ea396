/*
 * Declares the view handles and bindable variables of a header layout, and leaves the binding
 * logic to a subclass. The constructor receives every view the layout hands over, in a fixed
 * order. It keeps eighteen of them in final fields and forwards the binding component, root and
 * local field count to ViewDataBinding. Four abstract setters let callers supply statistics,
 * punch-clock, study and count data; the subclass stores each value in the matching public field,
 * which the getters read back. The click listener has no setter here and is supplied by variable
 * id instead.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.StudyResponse;
import com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock;
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel;

/**
 * 打卡计划——头布局
 */
public abstract class HeadPlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView moreImage;

  /**
   * List the subclass fills from the statistics response together with the shared click listener,
   * through BindUtil.bindHorizontalList.
   */
  @NonNull
  public final RecyclerView wrapRecyclerView;

  /**
   * Held only as a handle; no data is bound to it.
   */
  @NonNull
  public final View subView;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView punchDaysText;

  @NonNull
  public final AppCompatTextView auditPassTimeText;

  /**
   * Like shareImage, moreImage, actionButtonH and actionButtonJ, this view only receives the
   * shared click listener and shows no bound data.
   */
  @NonNull
  public final AppCompatTextView shareButtonB;

  @NonNull
  public final AppCompatTextView shareButtonC;

  @NonNull
  public final AppCompatTextView shareButtonD;

  @NonNull
  public final AppCompatTextView learnDaysText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatTextView tvTodayClockIn;

  @NonNull
  public final AppCompatTextView actionButtonH;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final AppCompatTextView actionButtonJ;

  /**
   * Public so the subclass can read it during a rebind. Write it through setStatisticsResponse:
   * assigning the field directly marks nothing dirty, so the views keep their old values.
   */
  @Bindable
  public StatisticsResponse mStatisticsResponse;

  /**
   * One listener object is shared by every clickable view of the header, so it has to tell them
   * apart by the view it receives; it is set by variable id because this class has no setter for
   * it.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Observed by the subclass, so a change reported on this object refreshes the punch days, audit
   * time and the upload and prize views without a new set call.
   */
  @Bindable
  public FindSharePunchClock mFindSharePunchClock;

  @Bindable
  public StudyResponse mStudyResponse;

  @Bindable
  public StudyCountModel mStudyCountModel;

  /**
   * Parameters arrive in the order the subclass casts its mapped view array. The layout
   * containers, totalTag and tvTodayStyTag are accepted but not kept, so only the eighteen fields
   * above are reachable from callers.
   */
  public HeadPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countDownText, ConstraintLayout cardOneLayout,
      ConstraintLayout cardTwoLayout, ConstraintLayout cardThreeLayout,
      ConstraintLayout cardStuLayout, ConstraintLayout learnTimeLayout,
      AppCompatImageView avatarImage, AppCompatImageView shareImage, AppCompatImageView moreImage,
      FrameLayout headLayout, ConstraintLayout recordLayout, RecyclerView wrapRecyclerView,
      LinearLayout rowInfoClockIn, LinearLayout rowScreenshotInfo, View subView,
      AppCompatTextView totalText, AppCompatTextView totalTag, AppCompatTextView punchDaysText,
      AppCompatTextView auditPassTimeText, AppCompatTextView shareButtonB,
      AppCompatTextView shareButtonC, AppCompatTextView shareButtonD,
      AppCompatTextView learnDaysText, AppCompatTextView nicknameText,
      AppCompatTextView tvTodayClockIn, AppCompatTextView actionButtonH,
      AppCompatTextView minText, AppCompatTextView tvTodayStyTag,
      AppCompatTextView actionButtonJ) {
    // Must run first; _localFieldCount sizes the observer slots that the subclass fills with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.avatarImage = avatarImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.wrapRecyclerView = wrapRecyclerView;
    this.subView = subView;
    this.totalText = totalText;
    this.punchDaysText = punchDaysText;
    this.auditPassTimeText = auditPassTimeText;
    this.shareButtonB = shareButtonB;
    this.shareButtonC = shareButtonC;
    this.shareButtonD = shareButtonD;
    this.learnDaysText = learnDaysText;
    this.nicknameText = nicknameText;
    this.tvTodayClockIn = tvTodayClockIn;
    this.actionButtonH = actionButtonH;
    this.minText = minText;
    this.actionButtonJ = actionButtonJ;
  }

  /**
   * Each implementation stores the value, marks it dirty, notifies the property and requests a
   * rebind; null is accepted and reaches the views as null values.
   */
  public abstract void setStatisticsResponse(@Nullable StatisticsResponse statisticsResponse);

  public abstract void setFindSharePunchClock(
      @Nullable FindSharePunchClock findSharePunchClock);

  public abstract void setStudyResponse(@Nullable StudyResponse studyResponse);

  public abstract void setStudyCountModel(@Nullable StudyCountModel studyCountModel);

  /**
   * The getters return only what was last set, or null before any set call, and never trigger a
   * rebind.
   */
  @Nullable
  public StatisticsResponse getStatisticsResponse() {
    return mStatisticsResponse;
  }

  @Nullable
  public FindSharePunchClock getFindSharePunchClock() {
    return mFindSharePunchClock;
  }

  @Nullable
  public StudyResponse getStudyResponse() {
    return mStudyResponse;
  }

  @Nullable
  public StudyCountModel getStudyCountModel() {
    return mStudyCountModel;
  }
}
