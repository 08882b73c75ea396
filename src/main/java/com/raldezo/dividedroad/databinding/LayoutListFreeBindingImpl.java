/*
 * Binds a recycler to an IList and a click listener through BindUtil.bindHorizontalList.
 * setVariable stores either value, sets its dirty bit (0x4 listener, 0x8 list) and requests a
 * rebind; executeBindings then clears the bits and hands both current values on. Nothing is
 * observed, so changes inside the list itself do not trigger a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class LayoutListFreeBindingImpl extends LayoutListFreeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 3 views: the root layout in slot 0, the recycler in slot 1 and the
     * lay_refresh view, found by id, in slot 2.
     */
    public LayoutListFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutListFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The full-rebind bit here is 0x10, which is inside the 0x1c mask, so the list is bound at
     * least once even if no variable is ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 152 and 151 are accepted but not used by this layout
        if (152 == variableId) {
            java.lang.Boolean isEmpty = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            java.lang.CharSequence emptyHint = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            // Id 101 sets the listener under bit 0x4 and id 35 the list under bit 0x8. Both notify
            // the property and request a rebind even when the value is unchanged.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.mList = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The list is stored without updateRegistration, so there is never an observed field to react
     * to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and zeroed under the lock first, so a setVariable during this pass
        // leaves bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.base.base.IList list = mList;

        // 0x1c is the listener, the list or a full rebind. BindUtil.bindHorizontalList gets whatever is current,
        // including null.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.raldezo.base.utils.BindUtil.bindHorizontalList(this.recyclerView, list, clickListener);
        }
    }
}
