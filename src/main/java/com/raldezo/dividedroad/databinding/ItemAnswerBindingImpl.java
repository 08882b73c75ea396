/*
 * Links an answer item's layout to the binding library without binding data. The constructor maps
 * three slots: the root LinearLayout, a title and a progress view. It hands the latter two to the
 * base class, keeps the root and registers on it; later passes only clear the flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;
import com.raldezo.dividedroad.mvvm.widget.AnswerProgressView;

public class ItemAnswerBindingImpl extends ItemAnswerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title id is taken from com.raldezo.base.R and the progress id from this module's R;
        // each view lands in the slot given here.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ap_progress, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemAnswerBindingImpl.sViewsWithIds));
    }
    private ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the progress view before the title.
        super(bindingComponent, root, 0
                , (AnswerProgressView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidation here sets pending bit 0x1; executeBindings() only clears it, since nothing is bound.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the lock keeps this clear from interleaving with an invalidateAll() on another
        // thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
