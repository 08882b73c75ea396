/*
 * Binds the Land variant of the reading-practice item, which maps all eleven ids the base
 * constructor can take plus the root, so no argument is null. The constructor passes the twelve
 * views in base order, clears the root's layout tag, registers itself on the root and calls
 * invalidateAll(). With no variables, executeBindings() only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CircleImageView;

public class ItemReadingPracticeBindingLandImpl extends ItemReadingPracticeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots differ from the non-Land class. Putting iv_level and iv_flashlight at 2 and 3 and
        // ll_difficulty at 6 shifts the later ids, so iv_cover is slot 4 here but slot 2 there.
        sViewsWithIds.put(R.id.view_bubble_sign, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.iv_flashlight, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_practice_title, 5);
        sViewsWithIds.put(R.id.ll_difficulty, 6);
        sViewsWithIds.put(R.id.ll_star_list, 7);
        sViewsWithIds.put(R.id.view_masking, 8);
        sViewsWithIds.put(R.id.iv_state, 9);
        sViewsWithIds.put(R.id.cl_phase, 10);
        sViewsWithIds.put(R.id.tv_phase, 11);
    }

    public ItemReadingPracticeBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0 and ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemReadingPracticeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base order, which differs from slot order: 0 root, 10 cl_phase, 4
        // cover, 3 flashlight, 2 level, 9 state, 6 difficulty, 7 stars, 11 phase text, 5 title, 1
        // bubble sign, 8 masking.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (CircleImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[8]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // This stays true until executeBindings() resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
