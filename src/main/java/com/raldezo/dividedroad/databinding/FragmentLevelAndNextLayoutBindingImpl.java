/*
 * Creates the level card binding. sViewIds gives the four child views the slots 1 to 4,
 * mapBindings fills a 5-entry array whose slot 0 is the root, and the constructor passes all five
 * views to the superclass. Here the root is stored in the superclass field rootLayout rather than
 * in a field of its own, and the dirty flag is set by invalidateAll and cleared when
 * executeBindings runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class FragmentLevelAndNextLayoutBindingImpl extends FragmentLevelAndNextLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // The slots are 1 for the current level, 2 for the level, 3 for the description and 4 for
        // the icon; the constructor passes the icon's slot 4 second because that is where the
        // superclass expects it.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_current_level, 1);
        // Slot 2 is keyed by a raw resource id and becomes tvLevel.
        sViewIds.put(R.id.tv_level, 2);
        sViewIds.put(R.id.tv_level_desc, 3);
        sViewIds.put(R.id.iv, 4);
    }
    public long mDirtyFlags = -1L;

    public FragmentLevelAndNextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root in slot 0 plus the four mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private FragmentLevelAndNextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // rootLayout is the slot 0 view, so its tag is cleared before setRootTag(root), the same
        // handling mboundView0 gets in the other bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
