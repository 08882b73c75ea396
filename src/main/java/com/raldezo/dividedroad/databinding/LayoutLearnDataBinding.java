/*
 * Holds references to the views of one layout: a shaped image and an icon, a RecyclerView, six
 * divider views, twenty numbered text views, a background view and a nickname text view. It also
 * holds three bindable values: a click listener, a learned-data response and a statistics
 * response. The setters for these values are abstract, so the implementing class decides how a
 * stored value reaches the views, while the getters read the fields back directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse;
import com.raldezo.dividedroad.wiget.PlanView;

public abstract class LayoutLearnDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAccountType;
    @NonNull
    public final ShapeableImageView shapeImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View spline2;
    @NonNull
    public final View spline3;
    @NonNull
    public final View spline4;
    @NonNull
    public final View spline5;
    @NonNull
    public final View spline6;
    @NonNull
    public final View spline7;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView textView7;
    @NonNull
    public final AppCompatTextView textView8;
    @NonNull
    public final AppCompatTextView textView9;
    @NonNull
    public final AppCompatTextView textView10;
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final AppCompatTextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final AppCompatTextView textView16;
    @NonNull
    public final AppCompatTextView textView17;
    @NonNull
    public final AppCompatTextView textView18;
    @NonNull
    public final AppCompatTextView textView19;
    @NonNull
    public final AppCompatTextView textView20;
    @NonNull
    public final View viewBg;
    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public LearnedDataResponse mLearnedData;
    @Bindable
    public StatisticsResponse mStatistics;

    @NonNull
    public final android.widget.TextView tvNickName;
    /**
     * Copies the view references it assigns below into the final fields. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots an implementation will register.
     */
    public LayoutLearnDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView roundTextView, AppCompatTextView textExamNum, AppCompatTextView textExamContinuousDay, AppCompatTextView textExamTotalDay, AppCompatTextView textAccuracy, AppCompatTextView textCollectCount, AppCompatTextView textDoTitleCount, AppCompatTextView textDoTikuCount, AppCompatTextView textDoRateCount, AppCompatTextView textMockCount, AppCompatTextView textLabel, AppCompatTextView textValue, AppCompatTextView textTotal, AppCompatTextView appSettingsTitle, AppCompatTextView textTip, AppCompatTextView textContinuousDay, AppCompatTextView textCardCount, AppCompatTextView textErrTitleCount, AppCompatTextView textTotalDate, ConstraintLayout lineLearnedData, ConstraintLayout lineErrTitleCount, ConstraintLayout layDoRate, ConstraintLayout layWacount, ConstraintLayout layYacount, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, ImageView ivAccountType, ShapeableImageView shapeImageView, PlanView planView, RecyclerView recyclerView, View spline2, View spline3, View spline4, View spline5, View spline6, View spline7, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, TextView textView13, AppCompatTextView textView14, TextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20, View viewBg, android.widget.TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccountType = ivAccountType;
        this.shapeImageView = shapeImageView;
        this.recyclerView = recyclerView;
        this.spline2 = spline2;
        this.spline3 = spline3;
        this.spline4 = spline4;
        this.spline5 = spline5;
        this.spline6 = spline6;
        this.spline7 = spline7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.viewBg = viewBg;
        this.tvNickName = tvNickName;
    }

    /**
     * Left to the implementing class; getListener reads mListener directly, so it reflects
     * whatever that class stores there.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    /**
     * As with setListener, getLearnedData reflects whatever the implementation stores in
     * mLearnedData.
     */
    public abstract void setLearnedData(@Nullable LearnedDataResponse learnedData);

    /**
     * As with setListener, getStatistics reflects whatever the implementation stores in
     * mStatistics.
     */
    public abstract void setStatistics(@Nullable StatisticsResponse statistics);

  /**
   * Returns the field's current reference, which is null until something assigns it.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Returns mLearnedData as stored, or null if nothing has been assigned.
   */
  @Nullable
  public LearnedDataResponse getLearnedData() {
    return mLearnedData;
  }

  /**
   * Returns mStatistics as stored, or null if nothing has been assigned.
   */
  @Nullable
  public StatisticsResponse getStatistics() {
    return mStatistics;
  }
}
