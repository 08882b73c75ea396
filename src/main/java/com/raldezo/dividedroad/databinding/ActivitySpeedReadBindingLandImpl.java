/*
 * Holds a ConstraintLayout root, a pager, a tab indicator and two included layouts, and relays one
 * click listener to both includes. Bits in mDirtyFlags are set as follows: 0x1 or 0x2 when an
 * include reports a change, 0x4 when setVariable() stores a listener, and 0x8 after
 * invalidateAll(). Each executeBindings() snapshots and clears these bits, passes the listener on
 * if 0x4 or 0x8 was set, and then runs both includes. Pending checks, full invalidation and the
 * lifecycle owner are all carried down to the two includes as well.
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

public class ActivitySpeedReadBindingLandImpl extends ActivitySpeedReadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit under the root at slot 0; their names, slots 1 and 2 and layout resources
    // are listed in matching order, and the size of 5 matches the slot count.
    sIncludes.setIncludes(0, new String[] {"layout_speedread_net_work_unavailable", "layout_speedread_loading"}, new int[] {1, 2}, new int[] {R.layout.layout_speedread_net_work_unavailable, R.layout.layout_speedread_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvp_content, 3);
    sViewsWithIds.put(R.id.mi_tab, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySpeedReadBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 are the includes, and slots 3 and 4 hold the pager and
        // the indicator found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedReadBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per include; these are the ids 0 and 1
        // that onFieldChange() switches on.
        super(bindingComponent, root, 2
            , (CustomViewPager) bindings[3]
            , (LayoutSpeedreadNetWorkUnavailableBinding) bindings[1]
            , (LayoutSpeedreadLoadingBinding) bindings[2]
            , (MagicIndicator) bindings[4]
            );
        // Registers each include as contained in this binding, so that its change reports arrive
        // here.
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
        // 0xc combines the listener bit 0x4 and the refresh bit 0x8. Example: right after
        // construction the bits are 0x8, and 0x8 & 0xc is nonzero, so both includes receive the
        // current listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNetWorkUnavailable.setListener(clickListener);
            this.layoutLoading.setListener(clickListener);
        }
        // Each include executes its own pending bindings on every pass, even when no bit here was
        // set.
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
        // Checked only after this binding's own bits are found clear.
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
            // Replaces the bits with 0x8 alone, then refreshes the includes before requestRebind().
            mDirtyFlags = 0x8L;
        }
        layoutNetWorkUnavailable.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the network-unavailable include and 1 the loading include; other ids
        // report no change.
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
                        // Bits 0x1 and 0x2 mark include changes; executeBindings() leaves those to the includes
                        // themselves.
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
        // The same owner reaches both includes, so their observers follow this lifecycle.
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
                        // Sets bit 0x4 so the next executeBindings() hands the listener to both includes, then
                        // notifies property id 101.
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
