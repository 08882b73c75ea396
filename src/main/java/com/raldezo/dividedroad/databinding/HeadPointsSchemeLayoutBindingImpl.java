/*
 * Supplies the concrete binding for its base class by finding the layout's 28 views in one pass
 * and handing them over; the layout binds no data. With no variables or observed fields,
 * setVariable stores nothing, onFieldChange returns false and executeBindings only clears the
 * dirty flags. The flags still go through the normal cycle: invalidateAll sets bit 0x1, and
 * hasPendingBindings reports true until the next executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class HeadPointsSchemeLayoutBindingImpl extends HeadPointsSchemeLayoutBinding  {

    /**
     * All 27 non-root views are found by id, into slots 1–27; for example, R.id.pg_rate goes to
     * slot 20, which the constructor passes on as pgRate.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.cl_card1, 2);
        sViewsWithIds.put(R.id.tv_target_title, 3);
        sViewsWithIds.put(R.id.tv_learn_status, 4);
        sViewsWithIds.put(R.id.ll_tager, 5);
        sViewsWithIds.put(R.id.tv_target, 6);
        sViewsWithIds.put(R.id.ll_next_tager, 7);
        sViewsWithIds.put(R.id.tv_next_level, 8);
        sViewsWithIds.put(R.id.cl_photo, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.ll_very_height, 11);
        sViewsWithIds.put(R.id.tv_next_very_level, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.mGroup, 14);
        sViewsWithIds.put(R.id.tv_test_again, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_learn_progress, 18);
        sViewsWithIds.put(R.id.ll_progress, 19);
        sViewsWithIds.put(R.id.pg_rate, 20);
        sViewsWithIds.put(R.id.tv_rate, 21);
        sViewsWithIds.put(R.id.tv_learn_rata, 22);
        sViewsWithIds.put(R.id.tv_total_rata, 23);
        sViewsWithIds.put(R.id.cl_show_video, 24);
        sViewsWithIds.put(R.id.tv_know_video, 25);
        sViewsWithIds.put(R.id.ll_more, 26);
        sViewsWithIds.put(R.id.tv_total_video_size, 27);
    }
    /**
     * Starts as all ones; invalidateAll in the constructor narrows it to 0x1, the only bit this
     * class uses.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * An array size of 28 covers slot 0 for the root plus slots 1–27.
     */
    public HeadPointsSchemeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private HeadPointsSchemeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts must follow the base constructor's
        // parameter order: two ConstraintLayouts or two text views swapped here would compile and
        // hand over the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[17]
            );
        // Slot 0 holds the root; the base class has no field for it, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
