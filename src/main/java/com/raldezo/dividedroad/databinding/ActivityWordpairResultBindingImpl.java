/*
 * Connects the inflated result-screen layout to ActivityWordpairResultBinding. The public
 * constructor has mapBindings fill a 26-slot array from the id table. The private constructor
 * passes each of the 26 slots exactly once, including the root in slot 0, in the base
 * constructor's argument order; it then clears the root's plain tag, records this binding on the
 * root and marks it dirty. mDirtyFlags is the only mutable state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it under the
 * same lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

/**
 * Result screen binding. Its root sits in the public layoutResult field, so it needs no rootView
 * field of its own.
 */
public class ActivityWordpairResultBindingImpl extends ActivityWordpairResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_invite and title_bar take the two highest slots, 25 and 24; the remaining ids fill
        // slots 1 to 23.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_invite, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_bar, 24);
        sViewsWithIds.put(R.id.sub_view, 1);
        // The view with id iv_train_state is the one passed as ivTrainResult.
        sViewsWithIds.put(R.id.iv_train_state, 2);
        sViewsWithIds.put(R.id.tv_pass_hint, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.iv_dog, 5);
        sViewsWithIds.put(R.id.ll_train_detail, 6);
        sViewsWithIds.put(R.id.tv_train_corn, 7);
        sViewsWithIds.put(R.id.tv_practice_time, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.view_dot_green, 11);
        sViewsWithIds.put(R.id.tv_expression, 12);
        sViewsWithIds.put(R.id.view_dot_red, 13);
        // Slot 14 (tv_detail) is what the base class stores as tvTrainDetail.
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.tv_accuracy, 15);
        sViewsWithIds.put(R.id.rv_expression_result, 16);
        sViewsWithIds.put(R.id.fl_toolbar, 17);
        // Slot 18 (iv_close) is passed as ivBack.
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.tv_train_title, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.ll_btn, 21);
        sViewsWithIds.put(R.id.tv_train_again, 22);
        // Slot 23 (tv_to_host) becomes tvBackToWordPair.
        sViewsWithIds.put(R.id.tv_to_host, 23);
    }

    public ActivityWordpairResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots hold the root at 0 plus the ids up to 25, the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityWordpairResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: layoutResult is passed slot 0, and
        // tvExpression (slot 12) comes just before tvTrainDetail (slot 14).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The base constructor has already set layoutResult from slot 0, so its tag is cleared here.
        this.layoutResult.setTag(null);
        // Stores this binding under the library's tag key on the root, so it can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with no variables, every rebind does the same empty
                // work.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, the all-ones starting value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit; no view is updated because the binding has no expressions.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never requests a
        // rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
