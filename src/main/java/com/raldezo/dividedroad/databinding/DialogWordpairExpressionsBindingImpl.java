/*
 * Builds the expressions dialog binding from an inflated ConstraintLayout tree, with no
 * expressions to evaluate. The public constructor has mapBindings place eight ids into slots 1 to
 * 8 of a nine-slot array. The private one casts each slot to the parent's parameter type and keeps
 * slot 0 as the root. It then attaches itself to the root and calls invalidateAll;
 * executeBindings, reached through requestRebind, only clears the flag that hasPendingBindings
 * checks.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class DialogWordpairExpressionsBindingImpl extends DialogWordpairExpressionsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the parent's parameters: space_title is 1 and
        // tv_train_now is 8, which gives the nine-slot array with the root at 0.
        sViewsWithIds.put(R.id.space_title, 1);
        sViewsWithIds.put(R.id.spacer_view, 2);
        sViewsWithIds.put(R.id.tv_level_title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.tv_level_subtitle, 5);
        sViewsWithIds.put(R.id.rv_expression, 6);
        sViewsWithIds.put(R.id.fl_btn, 7);
        sViewsWithIds.put(R.id.tv_train_now, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogWordpairExpressionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogWordpairExpressionsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the type at each slot: spacer_view, slot 2, becomes the plain View
        // spacerView, and fl_btn, slot 7, becomes the FrameLayout buttonContainer; a view of
        // another type in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (Space) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
