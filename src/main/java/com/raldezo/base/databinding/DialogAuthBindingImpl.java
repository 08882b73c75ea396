/*
 * Fills a dialog's title, content and ok button from a DialogModel, and puts the click listener on
 * the ok button. setVariable and model property callbacks each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and resets those bits under the lock, fetches only
 * the model values whose bits are set, and updates only the matching views. A single 0x20 bit, set
 * by invalidateAll, refreshes every view.
 */
package com.raldezo.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.DialogModel;

public class DialogAuthBindingImpl extends DialogAuthBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content layout is listed by id; the title, content and ok views occupy indices
        // 1 to 3, which the constructor casts.
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public DialogAuthBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of size 5 covers the root at index 0 and the four views the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setVariable uses to observe the dialog
        // model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives each view a fixed string tag, so other code can find it with findViewWithTag.
        this.contentText.setTag("content");
        this.okButton.setTag("ok");
        this.titleText.setTag("title");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit every mask in executeBindings includes, so the next pass rebinds
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the dialog model, is observed, so changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                DialogModel model = (DialogModel) object;
                return onChangeDialogModel(fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed dialog model property as dirty
    public final boolean onChangeDialogModel(int fieldId) {
        // Field 0 sets the same bit as replacing the model, so all four model-driven values are
        // refreshed; fields 157, 19 and 116 each refresh a single view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognized field id returns false and leaves the flags unchanged, so no rebind is
        // triggered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Stores the listener and sets bit 0x2, which only the ok button's click-listener mask
        // 0x22 checks.
        if (101 == variableId) {
            onClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            DialogModel model = (DialogModel) variable;
            // Moves the slot-0 observation onto the new model before storing it, so later property
            // changes arrive through onFieldChange.
            updateRegistration(0, model);
            dialogModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            // Example: bit 0x1 then matches masks 0x21, 0x29, 0x25 and 0x31, so the next pass
            // rereads the background, content, title and ok text.
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = onClickListener;
        DialogModel model = dialogModel;
        Drawable okBackground = null;
        CharSequence contentValue = null;
        String titleValue = null;
        String okValue = null;
        // flag bits: 0x1 model, 0x2 click listener, 0x4 title, 0x8 content, 0x10 ok text, 0x20 full rebind
        if ((dirtyFlags & 0x3dL) != 0L) {
            // With a null model every value stays null, so the texts are set to null and the
            // background is removed. Example: field 157 sets 0x4, which matches only 0x3d and
            // 0x25, so only the title is read and set.
            if ((dirtyFlags & 0x21L) != 0L && model != null) {
                okBackground = model.getOkBGImage();
            }
            if ((dirtyFlags & 0x29L) != 0L && model != null) {
                contentValue = model.getContent();
            }
            if ((dirtyFlags & 0x25L) != 0L && model != null) {
                titleValue = model.getTitle();
            }
            if ((dirtyFlags & 0x31L) != 0L && model != null) {
                okValue = model.getOk();
            }
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, contentValue);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            this.okButton.setBackground(okBackground);
        }
        // The listener is set only when bit 0x2 or 0x20 is present, so model changes never touch
        // it.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.okButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.okButton, okValue);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

}
