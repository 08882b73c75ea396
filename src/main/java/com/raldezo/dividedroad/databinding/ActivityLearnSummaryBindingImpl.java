/*
 * Binds a summary screen whose body is an included learn-data layout. Three variables arrive
 * through setVariable: a LearnedDataResponse, a StatisticsResponse and a click listener. Each one
 * sets its own dirty bit and schedules a rebind, and executeBindings later pushes only the changed
 * ones into the included binding. Change callbacks from the observed learned data (local field 0)
 * and from the include (local field 1) also set dirty bits. Invalidation, the pending-binding
 * check and the lifecycle owner are forwarded to the include, so both rebind as one unit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLearnSummaryBindingImpl extends ActivityLearnSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 is the container holding the include, 2 is
        // the include's own binding, and 3 to 5 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_learn_data include sits inside the view at slot 1, and its binding is stored
        // at slot 2, which the constructor casts to LayoutLearnDataBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_learn_data"},
            new int[] {2},
            new int[] {com.raldezo.dividedroad.R.layout.layout_learn_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 3);
        // These two ids come from another package's R class; only the slot each one maps to
        // matters here.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
    }
    // Dirty bits: 0x1 learned data, 0x2 included layout, 0x4 statistics, 0x8 click listener, 0x10 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityLearnSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLearnSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count to match the two observable slots that onFieldChange
        // handles: 0 for the learned data and 1 for the include.
        super(bindingComponent, root, 2
            , (com.raldezo.dividedroad.databinding.LayoutLearnDataBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Marks this binding as the include's container, so the include's rebinds are driven from
        // here instead of running on their own.
        setContainedBinding(this.layLearnedData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to find these views; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the everything bit alone makes the next
                // executeBindings push all three variables.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so it also rebinds its own views instead of keeping its
        // earlier state.
        layLearnedData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include still has dirty flags.
        if (layLearnedData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = (com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse) variable;
            // Registers the new response as observable local field 0, so later changes inside it
            // reach onFieldChange and then onChangeLearnedData.
            updateRegistration(0, learnedData);
            this.mLearnedData = learnedData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        }
        else if (159 == variableId) {
            // Statistics is not registered for observation, so only a new setVariable call marks
            // it dirty; a change inside the object does not.
            this.mStatistics = (com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(159);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        layLearnedData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number the change came from; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLearnedData(fieldId);
            case 1 :
                return onChangeLearnDataLayout(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the include reports a whole-object change. That bit on its own matches
     * none of the three masks in executeBindings, so it only leads to the executeBindingsOn call
     * at the end.
     */
    public final boolean onChangeLearnDataLayout(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Returns true only for field id 0, a whole-object change, and then marks the learned data
     * dirty; a specific property id returns false and leaves the flags alone.
     */
    public final boolean onChangeLearnedData(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setVariable that arrives after this
        // point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = mLearnedData;
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statistics = mStatistics;
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after invalidateAll the flags are 0x10, and 0x10 & 0x18 is nonzero, so the
        // listener is pushed. After only a statistics change the flags are 0x4, and 0x4 & 0x18 is
        // zero, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layLearnedData.setListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.layLearnedData.setLearnedData(learnedData);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layLearnedData.setStatistics(statistics);
        }
        // Runs the include's bindings on every pass, even when no bit matched, so that changes
        // flagged inside the include are applied.
        executeBindingsOn(layLearnedData);
    }

}
