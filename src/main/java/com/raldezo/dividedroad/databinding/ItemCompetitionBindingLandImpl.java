/*
 * Landscape counterpart of the competition item binding, with the same structure and the same
 * id-to-slot table as the portrait class. The public constructor maps the root's views into a
 * 12-slot array once, and the private constructor casts the slots into the ItemCompetitionBinding
 * fields. The only state is mDirtyFlags. invalidateAll sets it and schedules a rebind, then
 * executeBindings resets it to zero without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

/**
 * Land variant of [ItemCompetitionBindingImpl]
 */
public class ItemCompetitionBindingLandImpl extends ItemCompetitionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root. These eleven ids take slots 1 to 11, which gives the
        // array length of 12 passed to mapBindings. Every number here must agree with the cast
        // index of the same view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.ll_bonus_points, 3);
        sViewsWithIds.put(R.id.iv_trophy, 4);
        sViewsWithIds.put(R.id.tv_bonus_points, 5);
        sViewsWithIds.put(R.id.tv_check_bright, 6);
        sViewsWithIds.put(R.id.ll_participate, 7);
        sViewsWithIds.put(R.id.tv_join_competition, 8);
        sViewsWithIds.put(R.id.iv_competition_cost, 9);
        sViewsWithIds.put(R.id.tv_consume_crystal, 10);
        sViewsWithIds.put(R.id.tv_participation_number, 11);
    }

    public ItemCompetitionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field exists, and its array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCompetitionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameter list, not the slot numbers. For example, slot
        // 9 is passed third and slot 2 fourth. A layout whose view at a slot has another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the root's tag after mapping, then stores this binding under the dataBinding key
        // on the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only once every field is set, so the first scheduled pass has a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the pending first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no registrations, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass resets the flag and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
