/*
 * Binding with no variables or expressions: the constructor finds the layout's views, stores them
 * and requests one rebind, and executeBindings only clears the dirty flags. setVariable and
 * onFieldChange keep nothing, so the views change only through code that uses the fields directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityStudySubjectDetailBindingImpl extends ActivityStudySubjectDetailBinding  {

    /**
     * Covers indexes 1 to 13 of a 14-entry array. Index 0 is left for the root view, which the
     * constructor reads as mboundView0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from three R classes: the app module, com.tencent.liteav.demo.play and
        // com.raldezo.base. Every id must resolve in the merged resources for its view to be found.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_share, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_root, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_subject, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_date, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_duration_title, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_duration_count, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_study_duration, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_exam_list_title, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_exam_count, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_study_exam, 12);
        sViewsWithIds.put(com.raldezo.base.R.id.ll_root, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudySubjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index, which is 13 for ll_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityStudySubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, since nothing is ever registered.
        // bindings[2] (toolbar_title), bindings[7] and bindings[10] go to the superclass's unnamed
        // text parameters, which it does not keep.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no expressions there is nothing to write. Zeroing the flags makes hasPendingBindings
     * false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets 0x1 so that one rebind is scheduled and hasPendingBindings reports true until it runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * No observable is registered, so no change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, without storing the value or requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
