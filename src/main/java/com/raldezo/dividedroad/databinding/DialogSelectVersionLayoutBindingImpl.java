/*
 * Drives the version-selection dialog's RecyclerView from two variables, a ListModel and a click
 * listener. Each setter stores its value, ORs in its own dirty bit and requests a rebind. The
 * ListModel is also registered as observed local field 0, so its change notices come back through
 * onFieldChange and onChangeModel and set the same bit. executeBindings takes and clears the bits
 * under the lock and, if any bit is set, passes the current model and listener to
 * BindUtil.bindGridList.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class DialogSelectVersionLayoutBindingImpl extends DialogSelectVersionLayoutBinding  {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogSelectVersionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: the root sits at 0 and the RecyclerView at 1, and both are
        // found through their layout binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogSelectVersionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because listModel is watched as observable field 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, and executeBindings' 0x7 mask includes it. The first
                // pass therefore calls bindGridList even while both variables are still null.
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
        if (101 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Registers the new model in local slot 0 so that its change notices reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, listModel);
            this.listModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ListModel model = (ListModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty and returns true, which makes the base class schedule a
     * rebind; any other property id returns false and causes no rebind.
     */
    public final boolean onChangeModel(int fieldId) {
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
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this method sets fresh bits for the next pass instead of having them
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        ListModel listModel = this.listModel;

        // Example: after setListener alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // grid is rebound with both the new listener and the current model.
        if ((dirtyFlags & 0x7L) != 0) {
            BindUtil.bindGridList(this.recyclerView, listModel, 3, listener, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
