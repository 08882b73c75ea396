/*
 * Binds a single click listener, set through variable id 101, to three frame views. setVariable
 * stores it and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock, then installs the same listener on all three frames when either
 * bit is set. Nothing is observed, so onFieldChange never requests work.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class LayoutPickerPhotoBindingImpl extends LayoutPickerPhotoBinding  {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Maps the lay_edit id to slot 4 of the five-slot bindings array, so mapBindings finds
        // that view by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_edit, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;
    public LayoutPickerPhotoBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings fills five slots: the root goes in slot 0, and the frames and the inner
        // layout go in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutPickerPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of order: slot 2 becomes firstLayout, slot 3 secondLayout and
        // slot 1 thirdLayout. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Bit 0x2 lies inside the 0x3 mask, so the next pass reinstalls the listener even when
            // none has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and leaves both the listener and the flags unchanged.
            if (101 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(101);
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
        View.OnClickListener clickListener = mClickListener;
        // Example: after only setVariable(101, l) the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // three frames receive l. A null listener is passed on to each frame unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setOnClickListener(clickListener);
                this.secondLayout.setOnClickListener(clickListener);
                this.thirdLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
