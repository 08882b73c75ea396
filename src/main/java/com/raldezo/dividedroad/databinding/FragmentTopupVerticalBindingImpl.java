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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class FragmentTopupVerticalBindingImpl extends FragmentTopupVerticalBinding {

    @SuppressWarnings("unused")
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * All bits set until invalidateAll() narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged back button and info text, which are not listed here.
        sViewIds.put(R.id.sub_view, 3);
        sViewIds.put(R.id.cl_top, 4);
        sViewIds.put(R.id.ll_crystal, 5);
        sViewIds.put(R.id.tv_crystal, 6);
        sViewIds.put(R.id.ll_diamond, 7);
        sViewIds.put(R.id.tv_diamond, 8);
        sViewIds.put(R.id.iv_diamond_bag, 9);
        sViewIds.put(R.id.rv_diamond_bag, 10);
        sViewIds.put(R.id.iv_crystal_bag, 11);
        sViewIds.put(R.id.rv_crystal_bag, 12);
        sViewIds.put(R.id.tv_info, 13);
    }

    public FragmentTopupVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _view) {
        // 14 slots: the root at 0, tagged views at 1 and 2, and ids at 3 to 13.
        this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 14, null, sViewIds));
    }

    private FragmentTopupVerticalBindingImpl(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
        // Slot 11 is iv_crystal_bag, passed as cubeViewBg and so stored as ivCrystalBag; slot 9
        // ends up as ivDiamondBag. The lists are crossed the same way: slot 12 goes to
        // rvCrystalBag and slot 10 to rvDiamondBag.
        super(bindingComponent, _view, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[12], (RecyclerView) bindings[10], (View) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[2]);

        // Clears the binding tags so they are not left on the views after inflation.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.infoText.setTag(null);
        _view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Applies the click listener to the clickable views when it has changed.
     */
    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so a concurrent setVariable() is kept for the next
            // pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x1 is the listener bit and 0x2 the full rebind; either one reapplies the listener.
        if ((_dirtyFlags & 0x3L) != 0) {

            // Only backButton and infoText receive the listener; a null value removes it.
            this.backButton.setOnClickListener(clickListener);
            this.infoText.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns whether bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit, so the first executeBindings() always sets the listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Handles a change of an observed field; this layout observes none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets a layout variable by id; 101 is the click listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                // Set under the lock so it cannot be lost against the read-and-clear in executeBindings().
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
