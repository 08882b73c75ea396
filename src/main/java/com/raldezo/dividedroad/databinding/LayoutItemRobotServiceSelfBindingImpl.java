/*
 * Binding for a row whose root is a ConstraintLayout holding the ivLoading image, with no bound
 * expressions. Accepted variables are cast but not stored, and executeBindings only clears
 * mDirtyFlags. The views therefore keep what the layout inflated them with, and a binding pass
 * just ends the pending state.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public class LayoutItemRobotServiceSelfBindingImpl extends LayoutItemRobotServiceSelfBinding {

    /**
     * ivLoading has an id but no binding, so it is mapped to slot 1; the root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_loading, 1);
    }
    @NonNull
    public final ConstraintLayout clRoot;

    public LayoutItemRobotServiceSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutItemRobotServiceSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit for this layout; any nonzero value makes
            // hasPendingBindings true.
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
        // Ids 101 and 35 return true after a cast, so a value of the wrong type throws
        // ClassCastException; any other id returns false.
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
        // Clearing the flags is the whole pass, which ends the pending state started by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
