/*
 * Builds the order screen binding from an inflated root. The static viewIds table maps each view
 * id to a slot, mapBindings fills a four-slot array from the layout, and the private constructor
 * casts the slots into the parent's fields. No variable is bound, so dirtyFlags only records
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.liteav.demo.play.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityOrderBindingImpl extends ActivityOrderBinding{

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, so every bit reads dirty until the constructor runs invalidateAll. After that
     * it is 1 until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is not in this table because the root layout occupies it. Slots 1 to 3 must match
        // the casts in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.order_tab, 2);
        viewIds.put(com.raldezo.base.R.id.viewPager, 3);
    }


    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views already mapped from the layout.
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MagicIndicator) bindings[2], (Toolbar) bindings[1], (ViewPager2) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets the library return this instance when asked for
        // the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }
}
