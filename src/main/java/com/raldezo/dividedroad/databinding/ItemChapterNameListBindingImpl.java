/*
 * Hooks a chapter list row into the binding library without binding data. The constructor maps
 * three slots: the root LinearLayout at 0, the chapter name at 1 and the accuracy at 2. It passes
 * the two labels to the base class, keeps the root as mboundView0, registers on it and
 * invalidates; each pass then only clears the flag.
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

import com.raldezo.dividedroad.R;

public class ItemChapterNameListBindingImpl extends ItemChapterNameListBinding {

    /**
     * Table entries send each label to its slot; the root is not listed because it fills slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_chapter_name, 1);
        sViewsWithIds.put(R.id.tv_accuracy, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemChapterNameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemChapterNameListBindingImpl.sViewsWithIds));
    }
    private ItemChapterNameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 precedes slot 1 because the base constructor takes the accuracy label first.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees it for app use.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets bit 0x1 so that hasPendingBindings() reports pending until the no-op pass runs.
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
        // Any id is reported as set; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
