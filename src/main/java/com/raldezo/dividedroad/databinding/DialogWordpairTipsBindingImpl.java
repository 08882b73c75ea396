/*
 * Locates a tips dialog's title, scrollable content and tv_knew views, keeping only a dirty flag
 * because nothing is bound. mapBindings fills five slots from sViewsWithIds. The private
 * constructor casts slots 1 to 4 into the parent's parameters and slot 0 to the root
 * ConstraintLayout, registers this binding on the root and calls invalidateAll. hasPendingBindings
 * then reads true until executeBindings resets the flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogWordpairTipsBindingImpl extends DialogWordpairTipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_guide, 1);
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_knew, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogWordpairTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogWordpairTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes nsvContent, contentText, knewText and titleGuideText, so the slots go
        // in as 2, 3, 4, 1; for example tv_knew, keyed to 4, becomes knewText.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is computed here; clearing the flag under the lock is all a rebind does for this
        // layout.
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
