/*
 * Binding for a layout with no variables. All ten child views are located by id through
 * sViewsWithIds, and only the root ConstraintLayout is kept in this class. invalidateAll sets bit
 * 0x1 and executeBindings just clears the flags, so a rebind writes nothing into any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemSwitchSubjectBindingImpl extends ItemSwitchSubjectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to indexes 1 to 10. Index 0 is the root, which mapBindings finds by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_learning, 3);
        // tv_title comes from the base module's R class, not from this module's.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_free_chapter, 5);
        sViewsWithIds.put(R.id.tv_start_chapter, 6);
        sViewsWithIds.put(R.id.tv_total_chapter, 7);
        sViewsWithIds.put(R.id.tv_study, 8);
        sViewsWithIds.put(R.id.pb_course, 9);
        sViewsWithIds.put(R.id.tv_learning_chapter, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSwitchSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: the root plus the ten views in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemSwitchSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order; for example, slot 9 (pb_course)
        // goes in the pbCourse position.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags make hasPendingBindings report true until the first
                // executeBindings.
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
            // There are no values to write, so clearing the flags is the whole bind, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
