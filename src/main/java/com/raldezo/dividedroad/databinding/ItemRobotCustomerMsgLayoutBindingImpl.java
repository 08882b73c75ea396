/*
 * Shows one robot message keyword and wires its click. setVariable stores the listener under id
 * 101 (bit 0x1) or the item under id 35 (bit 0x2), and invalidateAll sets 0x4. executeBindings
 * takes and clears the flags, then rewrites the text and tag only for the item or invalidate bits,
 * and the listener only for the listener or invalidate bits. The item is not observed, so a change
 * inside it appears only after setVariable or invalidateAll is called.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgResponseItem;

public class ItemRobotCustomerMsgLayoutBindingImpl extends ItemRobotCustomerMsgLayoutBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRobotCustomerMsgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, both the root and keywordText are found through their binding tags into
        // a 2-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRobotCustomerMsgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.keywordText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // Storing the item sets only bit 0x2, so the next pass updates text and tag but leaves
            // the listener alone.
            this.mItem = (RobotCustomerMsgResponseItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        RobotCustomerMsgResponseItem item = mItem;
        String itemKeyword = null;

        // 0x6 is the item bit 0x2 plus the invalidate bit 0x4; a null item leaves the keyword
        // null, clearing the text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.getKeyword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.keywordText, itemKeyword);
            // The item goes on the view's tag, so the listener, which receives keywordText, can
            // read the item from it.
            this.keywordText.setTag(item);
        }
        // 0x5 is the listener bit 0x1 plus 0x4. Setting only the listener gives flags 0x1, which
        // passes 0x5 but not 0x6, so the text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            this.keywordText.setOnClickListener(clickListener);
        }
    }
    // Bits of the bindings that still have to run; all set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
