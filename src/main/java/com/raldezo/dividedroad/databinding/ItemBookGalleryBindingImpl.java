/*
 * Connects a book gallery item to the binding library without binding any data. The constructor
 * maps a five-slot array, with the root CardView at slot 0 and four id-listed views at 1 to 4, and
 * passes all five to the base class. It then clears the card's tag, registers itself on the root
 * and invalidates; each later pass only clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemBookGalleryBindingImpl extends ItemBookGalleryBinding {

    /**
     * Slot 0 is left out because the root takes it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_book_title, 3);
        sViewsWithIds.put(R.id.tv_schedule, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemBookGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ItemBookGalleryBindingImpl.sViewsWithIds));
    }
    private ItemBookGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so cardView is the item's root view and no separate mboundView0
        // field is needed.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only bit 0x1 is set here; executeBindings() clears it without touching any view.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock lets hasPendingBindings() return false once this pass finishes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
