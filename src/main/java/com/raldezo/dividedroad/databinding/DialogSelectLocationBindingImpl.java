/*
 * Binds the location-picker dialog: two ListModels fill the location and permission recycler views
 * through BindUtil.bindNormalList, and one click listener goes to the close button and to both
 * lists. Each list model is registered in its own observable slot (0 primary, 1 secondary), so a
 * whole-object change sets only that model's bit. setVariable and the change callbacks OR bits
 * into mDirtyFlags under the instance lock. executeBindings takes and zeroes the flags, then uses
 * one mask per view, so a view is rebound only when its inputs or the everything bit changed. The
 * LinearLayouts and the text views are only mapped, not bound.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class DialogSelectLocationBindingImpl extends DialogSelectLocationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor casts; for example, tv_address is slot
        // 8 and is passed on as currentLocationText.
        sViewsWithIds.put(R.id.ll_no_open_location, 4);
        sViewsWithIds.put(R.id.tv_location_status, 5);
        sViewsWithIds.put(R.id.tv_open_permission, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.ll_location_fail, 9);
        sViewsWithIds.put(R.id.tv_location_fail, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root, slots 1 to 3 are the close button, the permission list and
        // the location list, and slots 4 to 10 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the primary list model and slot 1 for the secondary, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The four views reset here are the root and the three views that the binding pass writes
        // to; the id-mapped views are left alone.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationRecyclerView.setTag(null);
        this.permissionRecyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is "everything" and is included in all three masks in executeBindings(), so the first pass
                // binds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the all-ones starting value included, counts as pending until a
            // pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the primary list: it is registered in slot 0 first so that its changes reach
        // onChangePrimaryListModel, then stored, and then bit 0x1 is set.
        if (36 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel primaryListModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            updateRegistration(0, primaryListModel);
            this.mPrimaryListModel = primaryListModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel secondaryListModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            updateRegistration(1, secondaryListModel);
            this.mSecondaryListModel = secondaryListModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the model: 0 goes to the primary handler and 1 to the secondary;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.ListModel primaryListModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangePrimaryListModel(fieldId);
            case 1 :
                com.raldezo.dividedroad.aac.viewmodel.ListModel secondaryListModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangeSecondaryListModel(fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryListModel(int fieldId) {
        // Only BR._all counts; a change to a single property of the primary model returns false
        // and schedules no pass.
        if (fieldId == com.raldezo.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryListModel(int fieldId) {
        // Same rule as the primary handler, but it sets bit 0x2.
        if (fieldId == com.raldezo.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags together with the read means bits set while the views update go into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.viewmodel.ListModel primaryListModel = mPrimaryListModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.ListModel secondaryListModel = mSecondaryListModel;

        // 0xc is the listener (0x4) plus everything (0x8), so a list model change leaves the close
        // button alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        // 0xd = 0x1 | 0x4 | 0x8. For example, setting only the listener (0x4) matches this mask,
        // 0xc and 0xe, so both lists and the close button are rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            BindUtil.bindNormalList(this.locationRecyclerView, primaryListModel, null, clickListener);
        }
        // 0xe = 0x2 | 0x4 | 0x8, so a secondary model change (0x2) rebinds only the permission
        // list.
        if ((dirtyFlags & 0xeL) != 0) {
            BindUtil.bindNormalList(this.permissionRecyclerView, secondaryListModel, null, clickListener);
        }
    }
    // dirty flags: 0x1 primary list model, 0x2 secondary list model, 0x4 click listener, 0x8 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
