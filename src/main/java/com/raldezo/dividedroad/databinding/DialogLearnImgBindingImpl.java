/*
 * Wires one click listener onto three text views of the learn-image dialog. setListener stores the
 * listener, sets a dirty bit and schedules a rebind, and executeBindings reads and clears the bits
 * under the object lock before applying the listener. invalidateAll sets a separate bit that
 * forces the same reapplication.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class DialogLearnImgBindingImpl extends DialogLearnImgBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array for views found by id; slots 0 to 3
        // are not in this map and are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_sex, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_sex_img, 6);
        sViewsWithIds.put(R.id.optionOneTextPlaceHolder, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLearnImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Eight slots in all: the four id-mapped views plus the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogLearnImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The casts are positional: slot 6 feeds sexImage and slot 1 feeds tvBox, so the slot
        // order must follow the superclass parameter order.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBox.setTag(null);
        this.tvGirl.setTag(null);
        this.optionThreeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which is harmless because 0x2
            // alone already passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is the generated id of the listener variable
        if (101 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 marks a listener change until executeBindings takes its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setListener arriving during
            // the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // After setListener the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all three views get
        // the listener; a null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBox.setOnClickListener(listener);
            this.tvGirl.setOnClickListener(listener);
            this.optionThreeText.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
