/*
 * Binds a layout with a ConstraintLayout root, a pager, a tab indicator and two included layouts,
 * and passes one click listener down to both includes. mDirtyFlags uses four bits: 0x1 and 0x2 for
 * changes the includes report, 0x4 for a new listener and 0x8 for a full refresh from
 * invalidateAll(). executeBindings() takes and clears the bits under the lock, forwards the
 * listener when 0x4 or 0x8 is set, and then runs the included bindings on every pass.
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() also reach the two includes, so
 * both stay in step with this binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySpeedReadBindingImpl extends ActivitySpeedReadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root, slot 0, holds two includes; the names and layout resources are listed in the same
    // order as slots 1 and 2, and the table size of 5 equals the slot count.
    sIncludes.setIncludes(0, new String[] {"layout_speedread_net_work_unavailable", "layout_speedread_loading"}, new int[] {1, 2}, new int[] {R.layout.layout_speedread_net_work_unavailable, R.layout.layout_speedread_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvp_content, 3);
    sViewsWithIds.put(R.id.mi_tab, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySpeedReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the includes at 1 and 2, the id-mapped pager at 3 and the
        // indicator at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields, the two includes, which
        // onFieldChange() receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (CustomViewPager) bindings[3]
            , (LayoutSpeedreadNetWorkUnavailableBinding) bindings[1]
            , (LayoutSpeedreadLoadingBinding) bindings[2]
            , (MagicIndicator) bindings[4]
            );
        // setContainedBinding() links each include to this binding, so the include's changes are
        // reported back here.
        if (this.layoutNetWorkUnavailable != null) {
            setContainedBinding(this.layoutNetWorkUnavailable);
        }
        if (this.layoutLoading != null) {
            setContainedBinding(this.layoutLoading);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4 | 0x8. Example: after setVariable(101) the bits are 0x4, and 0x4 & 0xc = 0x4,
        // so both includes get the listener. A lone include change leaves 0x1, and 0x1 & 0xc = 0,
        // so the includes keep the listener they already had.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNetWorkUnavailable.setListener(clickListener);
            this.layoutLoading.setListener(clickListener);
        }
        // Runs each include's own pending bindings on every pass, whatever the bits were.
        executeBindingsOn(layoutNetWorkUnavailable);
        executeBindingsOn(layoutLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are clear; any include that still has pending
        // work then counts as pending.
        if (layoutNetWorkUnavailable.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8 and drops any earlier bits, then refreshes both includes before
            // requestRebind().
            mDirtyFlags = 0x8L;
        }
        layoutNetWorkUnavailable.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the network-unavailable include and slot 1 the loading include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 : {
                LayoutSpeedreadNetWorkUnavailableBinding binding = (LayoutSpeedreadNetWorkUnavailableBinding) object;
                return onChangeLayoutNetWorkUnavailable(fieldId);
            }
            case 1 : {
                LayoutSpeedreadLoadingBinding binding = (LayoutSpeedreadLoadingBinding) object;
                return onChangeLayoutLoading(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeLayoutNetWorkUnavailable(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 and 0x2 record changes from the includes; executeBindings() tests neither,
                        // since the includes handle their own.
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to both includes, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutNetWorkUnavailable.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                        // Bit 0x4 makes the next executeBindings() pass the listener on;
                        // notifyPropertyChanged(101) tells observers the bindable changed.
                        this.mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
