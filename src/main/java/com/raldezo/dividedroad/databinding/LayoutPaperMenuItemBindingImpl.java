/*
 * Keeps one menu title view's enabled state in step with a PaperResponse. setVariable with id 35
 * stores the response, registers it as observed field 0 and sets dirty bit 0x1. A whole-object
 * change reported through onFieldChange sets the same bit, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. When either bit is set, it
 * reads getCanSubmit and passes the result to setEnabled.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public class LayoutPaperMenuItemBindingImpl extends LayoutPaperMenuItemBinding  {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public LayoutPaperMenuItemBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The layout has one mapped view at slot 0, which is passed to the base as the title, and
        // one observable slot, used for the response.
        super(bindingComponent, root, 1, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.tvMenuTitle.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Bit 0x2 falls inside the 0x3 mask
            // in executeBindings, so the next pass rewrites the title's enabled state even if no
            // response was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                PaperResponse response = (PaperResponse) object;
                return onChangeResponse(fieldId);
        }
        return false;
    }
    public final boolean onChangeResponse(int fieldId) {
        // Only a whole-object notification marks the response dirty. A change to a single property
        // returns false and schedules no rebind.
        if (fieldId == com.raldezo.dividedroad.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                PaperResponse response = (PaperResponse) variable;
                // Moves observation of slot 0 to the new response so its later changes reach
                // onFieldChange. Any id other than 35 leaves the fields and flags untouched and
                // returns false.
                updateRegistration(0, response);
                this.paper = response;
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
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperResponse response = this.paper;
        // Stays false when the response is null, so a missing response disables the title.
        // Example: flags 0x1 and a response whose getCanSubmit is true give 0x1 & 0x3 = 1, so
        // setEnabled(true) runs.
        boolean responseCanSubmit = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (response != null) {
                responseCanSubmit = response.getCanSubmit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMenuTitle.setEnabled(responseCanSubmit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
