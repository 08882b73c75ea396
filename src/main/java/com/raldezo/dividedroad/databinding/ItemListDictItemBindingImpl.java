/*
 * Binds one ItemResponse row. setVariable() stores the listener (bit 0x2) or the item (bit 0x1)
 * and requests a rebind, and the observed item reports whole-object changes through
 * onChangeItem(). executeBindings() then sets the root's click listener, the root tag and the item
 * text. Bit 0x4 is the initial pass set by invalidateAll(), and mDirtyFlags is read and written
 * under synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemListDictItemBindingImpl extends ItemListDictItemBinding  {

    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView itemText;

    public ItemListDictItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListDictItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.itemText = (android.widget.TextView) bindings[1];
        this.itemText.setTag(null);
        // Here `root` is the constructor parameter, not the root field; the binding is stored on
        // it under the library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial bit so the first executeBindings() pass applies both bindings.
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
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.ItemResponse item = (com.raldezo.dividedroad.aac.model.response.ItemResponse) variable;
            // Slot 0 now observes the new item in place of any earlier one, so its change events
            // reach onChangeItem().
            updateRegistration(0, item);
            this.item = item;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.response.ItemResponse item = (com.raldezo.dividedroad.aac.model.response.ItemResponse) object;
                return onChangeItem(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1; every other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemItem = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.ItemResponse item = this.item;
        // 0x6 is the listener bit plus the initial bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        // 0x5 is the item bit plus the initial bit. For example, setVariable(35, item) leaves 0x1,
        // so only the tag and text are written and the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the text null and clears the root tag.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
