/*
 * Builds the newer order screen binding. viewIds assigns slots 1 to 5, mapBindings fills a
 * six-slot array with the root in slot 0, and the private constructor casts the slots into the
 * parent's fields. No variable is bound, so dirtyFlags only tracks a pending rebind, and
 * executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldezo.dividedroad.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityOrderNewBindingImpl extends ActivityOrderNewBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_order_bg, 1);
        viewIds.put(R.id.status_view, 2);
        // Ids come from three R classes, and each must match the id the view carries in this
        // layout. Otherwise its slot stays null and the cast passes null on.
        viewIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 3);
        viewIds.put(R.id.order_tab, 4);
        viewIds.put(com.raldezo.base.R.id.viewPager, 5);
    }

    public ActivityOrderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views already mapped from the layout.
    private ActivityOrderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the tab indicator and slot 2 the status view. The arguments follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MagicIndicator) bindings[4], (View) bindings[2], (Toolbar) bindings[3],
                (ViewPager) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reports any id as accepted without storing a value or marking anything dirty.
        return true;
    }
}
