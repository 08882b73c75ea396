/*
 * Turns an inflated layout into the course-recommend binding: a static table gives each view with
 * an id a slot in a 15-element array, mapBindings fills it from the root with no include table,
 * and the private constructor casts each slot into the parent's constructor. No local fields,
 * variables or includes exist, so the dirty bits only track whether the initial rebind has run.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityCourseRecommendBindingImpl extends ActivityCourseRecommendBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are views found by id; slot 0, the root, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        // The toolbar and toolbar title ids come from another module's R class, not this app's.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.cl_add_course, 4);
        sViewsWithIds.put(R.id.rv_selected, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_add_num, 7);
        sViewsWithIds.put(R.id.tv_grade_select, 8);
        sViewsWithIds.put(R.id.tv_more_book, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.rv_subject, 11);
        sViewsWithIds.put(R.id.vp_book, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.tv_ok, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityCourseRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no change is ever routed here; slot 0 is not passed to the parent
        // and is kept as mboundView0 below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root under the library's
        // key.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole rebind, since nothing is bound by expression.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit and names no field; it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
