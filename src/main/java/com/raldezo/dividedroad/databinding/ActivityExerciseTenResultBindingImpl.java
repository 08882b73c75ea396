/*
 * Builds the second exercise result binding. A static table maps twenty-three view ids to slots 1
 * to 23, and mapBindings gathers those views from the root into a 24-slot array. The private
 * constructor casts each slot for the parent and keeps slot 0, the root LinearLayout, for itself.
 * The layout binds no variables, so each pass only clears the one-bit dirty flag that
 * invalidateAll sets.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityExerciseTenResultBindingImpl extends ActivityExerciseTenResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id is written with its full R class name, since this file does not import R. The
        // slot numbers must match the cast order in the constructor below, where slot 8,
        // progress_accuracy, becomes a CompletedView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_close, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_integral, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_share, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_integral, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_title, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.progress_accuracy, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_answer, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_accuracy, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_again_exe, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_course_info, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_creat_time, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_creat_time_hint, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_creat_time_info, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_finish, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_look_analyze, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_time, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_time_hint, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_title, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_win_integral, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExerciseTenResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the root slot plus twenty-three mapped ids, so the largest index, 23 for
        // tv_win_integral, stays within range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseTenResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable fields for the library to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldezo.dividedroad.mvvm.widget.CompletedView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root so
        // it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with flag 0x1, so the first pass runs on the library's
        // schedule after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because nothing else marks this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables exist, so nothing is stored and every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field was registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the full pass; none of the twenty-three views is set from data.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
