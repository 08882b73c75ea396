/*
 * Wires the tickets layout without any data. The constructor locates every view by id through
 * mapBindings, tags the root with this binding and marks everything dirty; executeBindings only
 * clears that flag because no view takes a bound value.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.liteav.demo.play.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityTicketsBindingImpl extends ActivityTicketsBinding  {

    /**
     * All seven child views are located by id in slots 1 to 7; slot 0 is the root, so mapBindings
     * gets 8 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_send_history, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_send_card, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_spline, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ticket_tab, 6);
        sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    // bit 0x1: rebind everything
    public long dirtyFlags = -1L;

    public ActivityTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (MagicIndicator) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[7]
            , (View) bindings[5]
            );
        // Only the root carries a tag to clear, since every child was found by id.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; it keeps hasPendingBindings true until the first pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    /**
     * Nothing is stored, whatever the id, and the result is true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; no view is updated here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
