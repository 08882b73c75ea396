/*
 * Gives typed access to the views of a reward dialog layout. The static table maps nine view ids
 * to slots 1 to 9 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * The private constructor casts each slot and passes it to the superclass. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets bit 0 and executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public class DialogTaskRewardBindingImpl extends DialogTaskRewardBinding {
    /**
     * Slot numbers must match the casts in the private constructor. For example, btn_pos goes to
     * slot 9, which is cast to ZcoolFontTextView and passed as the first view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.zcoolFontTextView5, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.tv_coin_reward, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.tv_exp_reward, 6);
        sViewsWithIds.put(R.id.iv_extra_reward, 7);
        sViewsWithIds.put(R.id.tv_extra_reward, 8);
        sViewsWithIds.put(R.id.btn_pos, 9);
    }

    public DialogTaskRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus the nine ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (IncludedLayouts)null, sViewsWithIds));
    }

    private DialogTaskRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZcoolFontTextView)bindings[9], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[8], (ZcoolFontTextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.rootLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing, because this binding holds no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
