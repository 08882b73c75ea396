package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponseItem;

/**
 * Binding for the new-function item layout. The click listener goes on the constraint layout, and
 * the item is stored as that layout's tag.
 */
public class LayoutNewFuncationBindingImpl extends LayoutNewFuncationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The description view gets slot 2. Slot 0 is the root and slot 1 is the constraint
        // layout.
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    /**
     * Bit 0x1 is the click listener, bit 0x2 is the item, and bit 0x4 is the full refresh. The
     * field starts at all ones so work is pending before the first `invalidateAll()`.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public LayoutNewFuncationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 3 binding slots: the root, the constraint layout, and the description view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutNewFuncationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (ConstraintLayout) bindings[1] , (AppCompatTextView) bindings[2] );
        // Clears the layout's tag now because `executeBindings()` later writes the item into that same tag.
        this.constraintLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains after this, and it matches both masks in `executeBindings()`, so the
                // listener and the tag are both applied.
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
                // Marks only the listener bit, so the next pass leaves the item tag untouched.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mItem = (FuncationIntroducatinResponseItem) variable;
            synchronized(this) {
                // Marks only the item bit, so the next pass leaves the click listener untouched.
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
        FuncationIntroducatinResponseItem item = mItem;

        // Mask 0x5 covers the listener change and the full refresh. A null listener is passed to
        // `setOnClickListener`.
        if ((0x5L & dirtyFlags) != 0) {
            this.constraintLayout.setOnClickListener(clickListener);
        }
        // Mask 0x6 covers the item change and the full refresh. Click handlers can read the item
        // back from this tag.
        if ((dirtyFlags & 0x6L) != 0) {
            this.constraintLayout.setTag(item);
        }
    }
}
