/*
 * Binds the remind-course row layout: sixteen views are found by resource id and the root shadow
 * layout fills slot 0. No data reaches the views; invalidateAll sets the single dirty bit 0x1 and
 * executeBindings clears it, so the binding only tracks whether a pass is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public class ItemRemindCourseBindingImpl extends ItemRemindCourseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.iv_common, 3);
        sViewsWithIds.put(R.id.tv_div, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_isBuy, 6);
        sViewsWithIds.put(R.id.ll_left, 7);
        sViewsWithIds.put(R.id.tv_now_chapter_name, 8);
        sViewsWithIds.put(R.id.tv_now_chapter_number, 9);
        sViewsWithIds.put(R.id.tv_all_chapter_number, 10);
        sViewsWithIds.put(R.id.tv_valid_time, 11);
        sViewsWithIds.put(R.id.tv_failure, 12);
        sViewsWithIds.put(R.id.rcv_text_book, 13);
        sViewsWithIds.put(R.id.ll_sub_info, 14);
        sViewsWithIds.put(R.id.ll_sub, 15);
        // Ids map to slots 1 to 16 in layout order; slot 0 is reserved for the root, so
        // mapBindings needs 17 slots.
        sViewsWithIds.put(R.id.cb_state, 16);
    }

    public ItemRemindCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemRemindCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so for example cbState takes
        // slot 16 and shadowLayout the root slot 0.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (CustomRecyclerView) bindings[13]
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // The root is the shadow layout itself, so there is no separate mboundView0 to clear.
        this.shadowLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, which keeps hasPendingBindings
                // true until the next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // Bits of the bindings that still have to run; all set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
