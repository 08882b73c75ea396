/*
 * Turns an inflated layout into the course-details binding: a static id table assigns each view a
 * slot in a 20-element array, mapBindings fills that array from the root view, and the private
 * constructor casts each slot into the parent's constructor. No variables or expressions are
 * bound, so a rebind only clears this object's dirty bits and runs the two included bindings. The
 * dirty bits, guarded by synchronizing on this object, record whether a rebind is still owed.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The title layout sits in the root view (slot 0) and its binding fills slot 2, read as
        // includeTitle; the next line puts the bottom-button binding, hosted in slot 1, into slot
        // 3.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {2}, new int[] {R.layout.view_title});
        sIncludes.setIncludes(1, new String[] {"view_course_bottom_btn"}, new int[] {3}, new int[] {R.layout.view_course_bottom_btn});
        // Slots 4 to 19 are views found by id; slots 0 to 3 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_layout, 6);
        sViewsWithIds.put(R.id.rv_course_book, 7);
        sViewsWithIds.put(R.id.cl_desc, 8);
        sViewsWithIds.put(R.id.tv_book_name, 9);
        sViewsWithIds.put(R.id.tv_play, 10);
        sViewsWithIds.put(R.id.tv_price_hit, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.tv_learn_count, 14);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_tab, 16);
        sViewsWithIds.put(R.id.mi_tab, 17);
        sViewsWithIds.put(R.id.vp_content, 18);
        sViewsWithIds.put(R.id.v_add_channel, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, one per include handled in onFieldChange; each cast assumes the
        // view at that slot has that type, or a ClassCastException follows.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.raldezo.dividedroad.databinding.ViewCourseBottomBtnBinding) bindings[3]
            , (com.raldezo.dividedroad.databinding.ViewTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        if (inBottomBtn != null) {
            setContainedBinding(inBottomBtn);
        }
        if (includeTitle != null) {
            setContainedBinding(includeTitle);
        }
        // Slots 0 and 1 had no id in the table; their tags are cleared once mapping has found
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the bits before running the includes, so a change reported meanwhile sets a bit
        // again and is not lost.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(inBottomBtn);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (inBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a set 0x1 or 0x2 becomes just 0x4, bit 2, which names no
            // field; hasPendingBindings then stays true until executeBindings zeros it.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        inBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the bottom-button include; any other id returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle(fieldId);
        case 1 :
            return onChangeBottomBtn(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all fields, marks the title: from 0x4, onChangeTitle(0) gives 0x5
     * and returns true, while any other id returns false with the bits unchanged.
     */
    public final boolean onChangeTitle(int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBtn(int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        inBottomBtn.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): inBottomBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
