/*
 * Enables the menu item's submit TextView according to a CommitModel. setVariable() registers the
 * model in observable slot 0 and marks bit 0 dirty. The model's whole-object change callbacks mark
 * the same bit through onFieldChange(). executeBindings() then takes the flags under the lock and,
 * if either bit is set, applies getCanSubmit() to the button.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.CommitModel;

public class LayoutCommitMenuItemBindingImpl extends LayoutCommitMenuItemBinding {

    // dirty flag: bit 0 commit model, bit 1 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * The only mapped view is the root itself, so mapBindings fills a single slot and needs no
     * id-only view table.
     */
    public LayoutCommitMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutCommitMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the button.
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all uses bit 1 so that mask 0x3 in executeBindings() picks it up along with model
                // changes.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CommitModel commitModel = (CommitModel) object;
                return onChangeCommitModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, sets bit 0 and returns true to trigger a
     * rebind. Other property ids return false and change nothing.
     */
    public final boolean onChangeCommitModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            CommitModel commitModel = (CommitModel) variable;
            // Slot 0 forwards the model's change callbacks to onFieldChange(); passing null drops the
            // registration.
            updateRegistration(0, commitModel);
            this.mCommitModel = commitModel;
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
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a model the button ends up disabled. Example: invalidateAll() gives dirtyFlags
        // 0x2 and commitModelFlags 0x2. The null check then skips getCanSubmit(), and
        // setEnabled(false) is applied.
        boolean modelCanSubmit = false;
        // variables
        CommitModel commitModel = mCommitModel;
        long commitModelFlags = dirtyFlags & 0x3L;
        if (commitModelFlags != 0 && commitModel != null) {
            modelCanSubmit = commitModel.getCanSubmit();
        }

        if (commitModelFlags != 0) {
            this.submitButton.setEnabled(modelCanSubmit);
        }
    }
}
