/*
 * Binding for a row whose only mapped view is its ConstraintLayout root, with no bound
 * expressions. setVariable accepts ids 101 and 35 without keeping them, and executeBindings only
 * clears mDirtyFlags. A binding pass therefore ends the pending state without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public class LayoutItemRobotServiceedSelfBindingImpl extends LayoutItemRobotServiceedSelfBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    public LayoutItemRobotServiceedSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root; no view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutItemRobotServiceedSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-invalidation bit 0x4, making hasPendingBindings
            // true until the next pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // Field 0 signals a whole-object change; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // the variables are accepted but not bound in this layout
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast makes a wrongly typed value throw ClassCastException; ids other than 101 and 35
        // return false.
        if (101 == variableId) {
            View.OnClickListener clickHandler = (View.OnClickListener) variable;
        } else {
            if (35 != variableId) {
                return false;
            }
            RobotCustomerMsgTabResponseItem item = (RobotCustomerMsgTabResponseItem) variable;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
