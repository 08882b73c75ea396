/*
 * Builds the customer service binding from an inflated root whose slot 0 is a FrameLayout. Four
 * ids map to slots 1 to 4, mapBindings fills a 5-entry array, and the constructor passes the slots
 * to the parent by position. invalidateAll sets flag 0x2L and requests a rebind, executeBindings
 * clears the flags without updating any view, and setVariable accepts id 35.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.base.BaseViewModel;

/**
 * 客服 Binder Layout Impl.
 */
public class ActivityRobotCustomerServiceBindingImpl extends ActivityRobotCustomerServiceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frag and action_bar use this app's R class, while the toolbar ids come from another
        // package's R class. The slot values, not the put order, fix each view's position in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.action_bar, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 4);

    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ActivityRobotCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRobotCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout has its tag cleared, and then setRootTag stores this binding on the
        // root view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 35, a non-null argument that is not a BaseViewModel makes the cast throw
        // ClassCastException; null passes the cast and the call returns true, while any other id
        // returns false.
        if (35 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
