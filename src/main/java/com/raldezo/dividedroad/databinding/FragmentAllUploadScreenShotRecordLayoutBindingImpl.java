/*
 * Concrete binding that looks up eight views, keeps a click listener and one observed view-model
 * field, and copies the listener onto primaryText and secondaryText. setVariable and onChangeVm
 * set bits in mDirtyFlags under the lock, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the bits once and reapplies the listener only when the listener
 * bit or the full-rebind bit is present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentAllUploadScreenShotRecordLayoutBindingImpl extends FragmentAllUploadScreenShotRecordLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 7 are mapped by id; slots 1 and 2 are filled from the layout's binding
        // tags on the two TextViews that receive the listener.
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.bottom, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_check_all, 7);
    }
    // 0x1: view model changed, 0x2: click listener changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllUploadScreenShotRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAllUploadScreenShotRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the observed view model handled in
        // onFieldChange; secondaryText takes slot 1 and primaryText takes slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags on the two TextViews that were found by tag rather than through
        // sViewsWithIds.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 101 replaces the listener, marks bit 0x2, notifies observers of that
        // property and schedules a rebind; the listener reaches the views only later, in
        // executeBindings.
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // the view model is only type-checked, it is not kept
            com.raldezo.dividedroad.aac.viewmodel.ListModel vm = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.ListModel vm = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangeVm(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x1 and reports the change as handled; any other field id is ignored
     * and returns false. Bit 0x1 alone does not make executeBindings touch a view.
     */
    public final boolean onChangeVm(int fieldId) {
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
        synchronized(this) {
            // Copies and resets the flags inside the lock, then works with the copy, so bits set
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x6 combines the listener bit 0x2 and the full-rebind bit 0x4. After construction the
        // flags are 0x4, so 0x4 & 0x6 = 4 and the current listener, null until one is set, goes
        // onto both TextViews. A pending 0x1 alone gives 0x1 & 0x6 = 0, and nothing is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.primaryText.setOnClickListener(clickListener);
            this.secondaryText.setOnClickListener(clickListener);
        }
    }
}
