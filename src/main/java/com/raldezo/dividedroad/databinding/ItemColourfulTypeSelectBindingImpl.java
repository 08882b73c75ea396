/*
 * Connects a type-select item, a CardView root with one title label, to the binding library
 * without binding data. The constructor maps two slots and passes the card and label to the base
 * class. It then clears the card's tag, registers itself on the root and invalidates; every later
 * pass just clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class ItemColourfulTypeSelectBindingImpl extends ItemColourfulTypeSelectBinding {

    /**
     * Only the title needs an entry; its id comes from com.raldezo.base.R, and the card takes slot
     * 0 as the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemColourfulTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ItemColourfulTypeSelectBindingImpl.sViewsWithIds));
    }
    private ItemColourfulTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at slot 0 becomes cardView, so the base field and the root view are the same
        // object.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // True for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
