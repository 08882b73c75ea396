/*
 * Binds a reading-practice item from a nine-slot map: the root in slot 0 and eight id-tagged views
 * in slots 1 to 8. The constructor passes them to the base class, clears the root's layout tag,
 * registers itself on the root and calls invalidateAll(). No variables are bound, so
 * executeBindings() only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CircleImageView;

public class ItemReadingPracticeBindingImpl extends ItemReadingPracticeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only eight ids are mapped here, so iv_level, iv_flashlight and ll_difficulty have no
        // slot in this class.
        sViewsWithIds.put(R.id.view_bubble_sign, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_practice_title, 3);
        sViewsWithIds.put(R.id.ll_star_list, 4);
        sViewsWithIds.put(R.id.view_masking, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
        sViewsWithIds.put(R.id.cl_phase, 7);
        sViewsWithIds.put(R.id.tv_phase, 8);
    }

    public ItemReadingPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus ids 1 to 8, so adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemReadingPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls stand for ivFlashlight, ivLevel and llDifficulty, which this class does
        // not map. The rest follow the base order; for example, slot 7 cl_phase goes to clPhase
        // and slot 8 tv_phase goes to tvPhase.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (CircleImageView) bindings[2]
            , null
            , null
            , (CircleImageView) bindings[6]
            , null
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind, and requestRebind() then leads to
            // executeBindings().
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
