/*
 * Binds a list row to a click listener, a title string and a user response. setVariable() stores
 * each value and marks its dirty bit, and onFieldChange() marks the user bit when the observed
 * response reports a change. executeBindings() later pushes only the dirty values into the four
 * views. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 is the user response,
 * 0x2 the listener, 0x4 the title and 0x8 the initial full pass. The views are captured once in
 * the constructor, which ends with invalidateAll() so the first pass sets every view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemListAssBindingImpl extends ItemListAssBinding  {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gradeText;

    public ItemListAssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the inflated tree and returns one slot per bound view; 4 means
        // indices 0 to 3, which the private constructor casts to the root and the three text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemListAssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 holds the user response.
        super(bindingComponent, root, 1
            );
        this.root = (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0];
        // Each view's tag is cleared here because executeBindings() later writes the user response into the root
        // tag.
        this.root.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.gradeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.gradeText.setTag(null);
        // Here `root` is the constructor parameter, which shadows the root field; the binding is
        // stored on it under the library's dataBinding tag id so it can be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets every bit up to the first flag above the inputs, so the first executeBindings() pass applies all
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8 alone; each mask
                // in executeBindings() (0xa, 0x9, 0xc) contains 0x8, so one pass rebinds every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll(), means executeBindings() has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not matched below returns false, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
        if (101 == variableId) {
            // The value is stored and bit 0x2 is set before notifying and scheduling, so the later
            // pass sees both the new listener and its bit.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (74 == variableId) {
            // Title changes set only bit 0x4, so executeBindings() writes titleText alone (mask
            // 0xc) and leaves the user views untouched.
            this.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(74);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.UserResponse userResponse = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
            // Local field 0 tracks the new user response before the field is replaced, so onFieldChange()
            // routes its change events to onChangeUserResponse.
            updateRegistration(0, userResponse);
            this.mUserResponse = userResponse;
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

    /**
     * Receives the local slot of the observable that changed; only slot 0 exists here, so any
     * other slot returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.response.UserResponse userResponse = (com.raldezo.dividedroad.aac.model.response.UserResponse) object;
                return onChangeUserResponse(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeUserResponse(int fieldId) {
        // Field id 0 is a whole-object change; any single-property id returns false and sets no
        // bit.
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String text = this.mText;
        com.raldezo.dividedroad.aac.model.response.UserResponse userResponse = this.mUserResponse;
        // 0xa is the listener bit 0x2 plus the initial bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        java.lang.String userResponseGradeName = null;
        java.lang.String userResponseName = null;
        // 0x9 is the user bit 0x1 plus the initial bit. For example, setVariable(35, ...) leaves
        // dirtyFlags at 0x1, so this block and the one below run while the title and listener
        // blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null response both strings stay null and are passed as-is to the name and
                // grade views, and the root tag becomes null.
                if (userResponse != null) {
                    // read userResponse.gradeName
                    userResponseGradeName = userResponse.getGradeName();
                    // read userResponse.name
                    userResponseName = userResponse.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The response becomes the root's tag, so the click listener, which is given the root
            // view, can read the bound item from it.
            this.root.setTag(userResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userResponseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, userResponseGradeName);
        }
        // 0xc is the title bit 0x4 plus the initial bit.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
