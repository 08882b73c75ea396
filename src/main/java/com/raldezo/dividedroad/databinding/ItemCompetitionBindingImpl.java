/*
 * Gives an item layout's views to the ItemCompetitionBinding fields and holds no data variables.
 * The public constructor walks the root view once through mapBindings, which uses sViewsWithIds to
 * put each view with an id into a fixed slot of a 12-entry array. The private constructor passes
 * those slots to the superclass. The only state is mDirtyFlags: invalidateAll sets it and
 * requestRebind schedules a pass, then executeBindings clears it. So hasPendingBindings is true
 * only between those calls.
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

public class ItemCompetitionBindingImpl extends ItemCompetitionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array slots 1 to 11. Slot 0 is always the root, which is why
        // mapBindings is given a length of 12. A slot number changed here must also be changed in
        // the matching cast index of the private constructor.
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

    public ItemCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view array first, then delegates to the private constructor, which casts
        // each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (iv_competition_cost) is passed third, after slot 1. A wrong index or type fails here
        // with ClassCastException.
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
        // Once the views are mapped, the root's tag is cleared. The binding is then stored under
        // the dataBinding key, so the root view can be resolved back to this instance.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, so the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true.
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
        // variableSet is never changed, so every variableId is reported as accepted and the value
        // is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
