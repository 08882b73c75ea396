/*
 * Binds a confirm dialog whose root is a LinearLayout holding a title, a message and two buttons.
 * The constructor has mapBindings collect those views into a five-slot array and casts each slot
 * into the parent class. It then tags the root with this binding and schedules a first bind. No
 * expression writes to any view, so the dirty flags only record that a bind is pending, and
 * executeBindings clears them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogFriendsConfirmBindingImpl extends DialogFriendsConfirmBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_confirm_title, 1);
        sViewsWithIds.put(R.id.dialog_confirm_msg, 2);
        sViewsWithIds.put(R.id.confirm_btn_pos, 3);
        sViewsWithIds.put(R.id.confirm_btn_neg, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogFriendsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 plus slots 1 to 4 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogFriendsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[4]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[3]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[2]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, as
        // DataBindingUtil.getBinding does.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag, and while it is set hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 returns true and any other id returns false. A non-null value that isn't an
        // OnClickListener fails the cast with ClassCastException, while null passes.
        if (101 == variableId) {
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
