/*
 * Builds the binding for the layout declared by the abstract class. It locates 38 slots through
 * mapBindings, including one included layout whose binding is created in slot 2, and passes them
 * positionally to the base constructor. It binds no variables of its own. Its work is keeping the
 * included ViewCourseBottomBtnBinding in step by forwarding invalidation, pending-state checks,
 * the lifecycle owner and each binding pass to it. Local field slot 0 marks this binding dirty on
 * a whole-object change reported for that child.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoGoChallenge;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNextPlay;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNoBuy;

public class ActivityShowCourseChapterMenuListLayoutBindingImpl extends ActivityShowCourseChapterMenuListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 38 slots in all. setIncludes(1, ...) states that the view in slot 1 contains
        // an include of the view_course_bottom_btn layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1,
                new String[]{"view_course_bottom_btn"},
                new int[]{2},
                new int[]{R.layout.view_course_bottom_btn});
        // Slots 3 to 37 are located by view id. Slots 0 and 1 come from binding tags, and slot 2
        // comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cdl_bg, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.collapsing_layout, 5);
        sViewsWithIds.put(R.id.lay_action_bar, 6);
        sViewsWithIds.put(R.id.frag, 7);
        sViewsWithIds.put(R.id.iv_details, 8);
        sViewsWithIds.put(R.id.fl_count_play, 9);
        sViewsWithIds.put(R.id.ll_learn, 10);
        sViewsWithIds.put(R.id.tv_last_title, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.iv_menu, 15);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.view_next_play, 18);
        sViewsWithIds.put(R.id.view_go_challenge, 19);
        sViewsWithIds.put(R.id.view_no_buy, 20);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 21);
        sViewsWithIds.put(R.id.cl_title, 22);
        sViewsWithIds.put(R.id.iv_title_back, 23);
        sViewsWithIds.put(R.id.tv_title_play, 24);
        sViewsWithIds.put(R.id.iv_title_share, 25);
        sViewsWithIds.put(R.id.ll_desc_title, 26);
        sViewsWithIds.put(R.id.tv_subject_name, 27);
        sViewsWithIds.put(R.id.tv_version_name, 28);
        sViewsWithIds.put(R.id.tv_video_count, 29);
        sViewsWithIds.put(R.id.ll_challenge_switch, 30);
        sViewsWithIds.put(R.id.tv_challenge_switch, 31);
        sViewsWithIds.put(R.id.tv_switch_course, 32);
        sViewsWithIds.put(R.id.ll_catalog_content, 33);
        sViewsWithIds.put(R.id.rl_catalog, 34);
        sViewsWithIds.put(R.id.iv_unit_menu, 35);
        sViewsWithIds.put(R.id.view_line, 36);
        sViewsWithIds.put(R.id.rl_catalogue_course, 37);
    }

    /**
     * Only bit 0x1 (a change on slot 0) and bit 0x2 (full invalidation) are set in this class. The
     * initial -1L is replaced by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 38-slot array, including the included child binding, before the
     * private constructor unpacks it.
     */
    public ActivityShowCourseChapterMenuListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                              @NonNull View view) {
        this(bindingComponent,
                view,
                mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    private ActivityShowCourseChapterMenuListLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                               View view,
                                                               Object[] objs) {
        // Argument order has to match the abstract class constructor. The 1 reserves one
        // observable slot.
        super(bindingComponent,
                view,
                1,
                (AppBarLayout) objs[4],
                (AppCompatTextView) objs[12],
                (CoordinatorLayout) objs[3],
                (ConstraintLayout) objs[22],
                (CollapsingToolbarLayout) objs[5],
                (FrameLayout) objs[0],
                (FrameLayout) objs[9],
                (FrameLayout) objs[7],
                (ViewCourseBottomBtnBinding) objs[2],
                (ImageView) objs[15],
                (ImageView) objs[8],
                (ImageView) objs[13],
                (ImageView) objs[17],
                (ImageView) objs[23],
                (ImageView) objs[25],
                (ImageView) objs[35],
                (RelativeLayout) objs[6],
                (LinearLayout) objs[33],
                (LinearLayout) objs[30],
                (LinearLayout) objs[26],
                (LinearLayout) objs[10],
                (LinearLayout) objs[14],
                (RecyclerView) objs[34],
                (PinnedHeaderRecyclerView) objs[37],
                (ShadowLayout) objs[1],
                (Toolbar) objs[21],
                (TextView) objs[31],
                (AppCompatTextView) objs[11],
                (TextView) objs[27],
                (TextView) objs[32],
                (TextView) objs[16],
                (TextView) objs[24],
                (TextView) objs[28],
                (TextView) objs[29],
                (ViewVideoGoChallenge) objs[19],
                (View) objs[36],
                (ViewVideoNextPlay) objs[18],
                (ViewVideoNoBuy) objs[20]);
        // Only slots 0 and 1 carried binding tags, so only those two are cleared.
        this.frameRoot.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomBtnBinding);
        this.shadowLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        bottomBtnBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBtnBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtnBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only field id 0 marks 0x1; any other field id returns false.
     */
    public final boolean onChangeBottomBtn(int bottomBtnIndex) {
        // 0 is BR._all
        if (bottomBtnIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ViewCourseBottomBtnBinding bottomBtn = (ViewCourseBottomBtnBinding) object;
                return onChangeBottomBtn(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBtnBinding);
    }
}
