/*
 * Looks up every view of the bottom button layout by id and passes them to
 * LayoutBottomButtonBinding. It has no variables and no observed fields, so a binding pass only
 * clears the pending flag. The views keep whatever state callers give them.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class LayoutBottomButtonBindingImpl extends LayoutBottomButtonBinding {
    /**
     * Maps each view id that has no binding expression to its slot in the mapBindings array: 25
     * ids on indexes 1 to 25, with the root on 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ll_1_button, 1);
        sViewsWithIds.put(R.id.tv_experience_1, 2);
        sViewsWithIds.put(R.id.ll_2_button, 3);
        sViewsWithIds.put(R.id.tv_experience_2, 4);
        sViewsWithIds.put(R.id.tv_get_course, 5);
        sViewsWithIds.put(R.id.ll_3_button, 6);
        sViewsWithIds.put(R.id.tv_experience_3, 7);
        sViewsWithIds.put(R.id.tv_add_cart, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
        sViewsWithIds.put(R.id.ll_4_button, 10);
        sViewsWithIds.put(R.id.tv_experience_4, 11);
        sViewsWithIds.put(R.id.tv_pay_4, 12);
        sViewsWithIds.put(R.id.ll_5_button, 13);
        sViewsWithIds.put(R.id.tv_experience_5, 14);
        sViewsWithIds.put(R.id.view_line_left1, 15);
        sViewsWithIds.put(R.id.view_line_right1, 16);
        sViewsWithIds.put(R.id.tv_a_key_distribution_1, 17);
        sViewsWithIds.put(R.id.tv_add_to_learn_1, 18);
        sViewsWithIds.put(R.id.cl_6_button, 19);
        sViewsWithIds.put(R.id.tv_experience_6, 20);
        sViewsWithIds.put(R.id.view_line_left, 21);
        sViewsWithIds.put(R.id.view_line_right, 22);
        sViewsWithIds.put(R.id.tv_add_to_learn_2, 23);
        sViewsWithIds.put(R.id.ll_7_button, 24);
        sViewsWithIds.put(R.id.tv_exchange_course, 25);
    }

    public LayoutBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private LayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the base constructor's parameter order, so the first view argument
        // is index 19 and the second is index 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[19], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[10],
                (LinearLayout) bindings[13], (LinearLayout) bindings[24], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12], (View) bindings[21], (View) bindings[15], (View) bindings[22],
                (View) bindings[16]);
        // The root is the only view this subclass keeps. Its tag is cleared, and the binding is
        // registered on it so DataBindingUtil can return this binding from the view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, which makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it means one pass is pending.
            mDirtyFlags = 1L;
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
}
