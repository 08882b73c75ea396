/*
 * Binds the inflated detail layout to ActivityWordpairTrainDetailBinding. A 13-slot array from
 * mapBindings is cast into the base constructor's order. The ConstraintLayout root is then stored
 * and untagged, the binding is recorded on the root, and invalidateAll marks it dirty. The flag
 * methods share one bit of state, guarded by the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityWordpairTrainDetailBindingImpl extends ActivityWordpairTrainDetailBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll takes slot 12, the highest, and is passed as the last constructor argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll, 12);
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.fl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        // The id spcae_coco fills slot 4, which the constructor passes as the Space argument.
        sViewsWithIds.put(R.id.spcae_coco, 4);
        sViewsWithIds.put(R.id.cl_train_hint, 5);
        sViewsWithIds.put(R.id.tv_accuracy, 6);
        sViewsWithIds.put(R.id.view_dot_green, 7);
        sViewsWithIds.put(R.id.tv_expression, 8);
        sViewsWithIds.put(R.id.view_dot_red, 9);
        sViewsWithIds.put(R.id.tv_result_title, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }

    public ActivityWordpairTrainDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityWordpairTrainDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (cl_train_hint) goes first and slot 11 (rv_list) fourth, following the base
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is root itself, here a ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones starting flag to 1 and requests the first rebind.
        invalidateAll();
    }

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
                // Any nonzero flag, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, since no views take values from data.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
