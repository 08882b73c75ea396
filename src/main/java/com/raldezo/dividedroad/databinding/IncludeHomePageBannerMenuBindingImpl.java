/*
 * Connects the home-page header layout to its abstract binding. The static block gives the
 * layout's view ids slots 1 through 33, mapBindings walks the inflated tree to fill a 34-slot
 * array, and the private constructor casts each slot in the parent's parameter order. Then the
 * root LinearLayout in slot 0 is tagged with this binding, and invalidateAll marks it dirty and
 * requests a rebind. There are no layout variables or observed fields, so the remaining methods
 * only maintain mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.PlanView;
import com.raldezo.dividedroad.wiget.SquareXBnaner;
import com.stx.xhb.androidx.XBanner;

public class IncludeHomePageBannerMenuBindingImpl extends IncludeHomePageBannerMenuBinding  {
    /**
     * Slots are explicit: ll_free is 1, cv_banner 2, banner_home 3, and so on down to
     * view_home_paid_high_light_anchor_3 at 33. A new id needs an unused slot, a larger count in
     * mapBindings and a matching cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) in the constructor, becomes 1 after invalidateAll and 0 once
     * executeBindings runs; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_free, 1);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.cv_banner, 2);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.banner_home, 3);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.rv_menu_free, 4);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.rv_menu_recommend, 5);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.view_home_free_high_light_anchor_2, 6);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_paid, 7);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.cv_banner1, 8);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.banner_home_small, 9);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.cl_study_info, 10);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_punch_clock_state, 11);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_punch_clock_title, 12);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.iv_punch_clock_tip, 13);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_undone, 14);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_plan_view, 15);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_target, 16);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_undone, 17);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_done, 18);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_study_duration, 19);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_punch_if_done, 20);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_course, 21);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_course_time, 22);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_study_title, 23);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_subject, 24);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.ll_course_learn, 25);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.tv_course_learn, 26);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.fl_menu_paid, 27);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.rv_menu_paid, 28);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.fl_fold_expand, 29);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.iv_fold_expand, 30);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.view_home_paid_high_light_anchor_1, 31);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.view_home_paid_high_light_anchor_2, 32);
        IncludeHomePageBannerMenuBindingImpl.sViewsWithIds.put(R.id.view_home_paid_high_light_anchor_3, 33);
    }
    
    @NonNull
    public final LinearLayout mRootView;
    
    public IncludeHomePageBannerMenuBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 34 is the 33 mapped ids plus the root; the count must be larger than the highest slot,
        // 33.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private IncludeHomePageBannerMenuBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // Casts follow the parent's parameter order, not slot order: bannerHome is slot 3,
        // bannerHomeSmall 9 and clStudyInfo 10. Slot 21 (ll_course) becomes llCourse, which the
        // parent also stores as studyDurationCard. A view of the wrong type under any id makes its
        // cast throw ClassCastException here.
        super(bindingComponent, view, 0, (XBanner)p[3], (SquareXBnaner)p[9], (ConstraintLayout)p[10], (CardView)p[2], (CardView)p[8], (FrameLayout)p[29], (FrameLayout)p[27], (ImageView)p[30], (ImageView)p[13], (LinearLayout)p[21], (LinearLayout)p[25], (LinearLayout)p[22], (LinearLayout)p[18], (ConstraintLayout)p[1], (ConstraintLayout)p[7], (LinearLayout)p[14], (RecyclerView)p[4], (RecyclerView)p[28], (RecyclerView)p[5], (TextView)p[26], (PlanView)p[15], (TextView)p[11], (TextView)p[12], (TextView)p[20], (TextView)p[19], (TextView)p[23], (TextView)p[24], (TextView)p[16], (TextView)p[17], (View)p[6], (View)p[31], (View)p[32], (View)p[33]);
        this.mDirtyFlags = -1L;
        (this.mRootView = (LinearLayout)p[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind request happens after the lock is released, and the scheduled executeBindings
        // then resets the flags to 0.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variable ids belong to this layout; every call returns true and leaves the binding
        // unchanged.
        return true;
    }
}
