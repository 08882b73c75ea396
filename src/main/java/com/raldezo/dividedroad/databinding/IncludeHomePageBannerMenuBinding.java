/*
 * Exposes the views of a home-page header. These are a large XBanner and a SquareXBnaner banner,
 * free and paid menu areas with their RecyclerViews, and a study-plan and punch-clock area with
 * text views and a PlanView. There are also fold/expand controls and four plain View anchors. The
 * subclass passes every view by position to the constructor, which keeps most of them in final
 * fields after the ViewDataBinding constructor runs. studyDurationCard has no argument of its own
 * and points at the same LinearLayout as llCourse.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.PlanView;
import com.raldezo.dividedroad.wiget.SquareXBnaner;
import com.stx.xhb.androidx.XBanner;

public abstract class IncludeHomePageBannerMenuBinding extends ViewDataBinding {
    @NonNull
    public final XBanner bannerHome;
    @NonNull
    public final SquareXBnaner bannerHomeSmall;
    @NonNull
    public final FrameLayout flFoldExpand;
    @NonNull
    public final FrameLayout flMenuPaid;
    @NonNull
    public final ImageView ivFoldExpand;
    @NonNull
    public final ImageView ivPunchClockTip;
    @NonNull
    public final LinearLayout llCourse;
    @NonNull
    public final LinearLayout llCourseLearn;
    @NonNull
    public final LinearLayout llDone;
    @NonNull
    public final ConstraintLayout llFree;
    @NonNull
    public final ConstraintLayout llPaid;
    @NonNull
    public final LinearLayout llUndone;
    @NonNull
    public final RecyclerView rvMenuFree;
    @NonNull
    public final RecyclerView rvMenuPaid;
    @NonNull
    public final RecyclerView rvMenuRecommend;
    @NonNull
    public final TextView tvCourseLearn;
    @NonNull
    public final PlanView tvPlanView;
    @NonNull
    public final TextView tvPunchClockState;
    @NonNull
    public final TextView tvPunchIfDone;
    @NonNull
    public final TextView tvStudyDuration;
    @NonNull
    public final TextView tvStudyTitle;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final View viewHomeFreeHighLightAnchor2;
    @NonNull
    public final View viewHomePaidHighLightAnchor1;
    @NonNull
    public final View viewHomePaidHighLightAnchor2;
    @NonNull
    public final View viewHomePaidHighLightAnchor3;
    /**
     * Refers to the same object as llCourse, so a change made through either field, such as
     * visibility or a listener, shows on both.
     */
    @NonNull
    public final LinearLayout studyDurationCard;
    
    /**
     * Thirty-five views arrive in a fixed order that the subclass call must follow. clStudyInfo,
     * cvBanner, cvBanner2, llCourseTime, textView and textView2 take their positions in that order
     * but get no field here.
     */
    public IncludeHomePageBannerMenuBinding(final Object o, final View view, final int n, final XBanner bannerHome, final SquareXBnaner bannerHomeSmall, final ConstraintLayout clStudyInfo, final CardView cvBanner, final CardView cvBanner2, final FrameLayout flFoldExpand, final FrameLayout flMenuPaid, final ImageView ivFoldExpand, final ImageView ivPunchClockTip, final LinearLayout llCourse, final LinearLayout llCourseLearn, final LinearLayout llCourseTime, final LinearLayout llDone, final ConstraintLayout llFree, final ConstraintLayout llPaid, final LinearLayout llUndone, final RecyclerView rvMenuFree, final RecyclerView rvMenuPaid, final RecyclerView rvMenuRecommend, final TextView tvCourseLearn, final PlanView tvPlanView, final TextView tvPunchClockState, final TextView textView, final TextView tvPunchIfDone, final TextView tvStudyDuration, final TextView tvStudyTitle, final TextView tvSubject, final TextView tvTarget, final TextView textView2, final View viewHomeFreeHighLightAnchor2, final View viewHomePaidHighLightAnchor1, final View viewHomePaidHighLightAnchor2, final View viewHomePaidHighLightAnchor3) {
        super(o, view, n);
        this.bannerHome = bannerHome;
        this.bannerHomeSmall = bannerHomeSmall;
        this.flFoldExpand = flFoldExpand;
        this.flMenuPaid = flMenuPaid;
        this.ivFoldExpand = ivFoldExpand;
        this.ivPunchClockTip = ivPunchClockTip;
        this.llCourse = llCourse;
        this.llCourseLearn = llCourseLearn;
        this.llDone = llDone;
        this.llFree = llFree;
        this.llPaid = llPaid;
        this.llUndone = llUndone;
        this.rvMenuFree = rvMenuFree;
        this.rvMenuPaid = rvMenuPaid;
        this.rvMenuRecommend = rvMenuRecommend;
        this.tvCourseLearn = tvCourseLearn;
        this.tvPlanView = tvPlanView;
        this.tvPunchClockState = tvPunchClockState;
        this.tvPunchIfDone = tvPunchIfDone;
        this.tvStudyDuration = tvStudyDuration;
        this.tvStudyTitle = tvStudyTitle;
        this.tvSubject = tvSubject;
        this.tvTarget = tvTarget;
        this.viewHomeFreeHighLightAnchor2 = viewHomeFreeHighLightAnchor2;
        this.viewHomePaidHighLightAnchor1 = viewHomePaidHighLightAnchor1;
        this.viewHomePaidHighLightAnchor2 = viewHomePaidHighLightAnchor2;
        this.viewHomePaidHighLightAnchor3 = viewHomePaidHighLightAnchor3;
        // Assigned from llCourse rather than from a separate parameter. Pointing studyDurationCard
        // at another view would need a new constructor argument and a matching change in the
        // subclass call.
        this.studyDurationCard = llCourse;
    }
}
