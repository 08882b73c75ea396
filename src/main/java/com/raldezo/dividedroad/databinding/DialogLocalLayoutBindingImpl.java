/*
 * Binds a LocalDialogModel and one click listener to a dialog of text views. setVariable stores
 * either value, sets its dirty bit and schedules a rebind. The model is also observed, so its
 * change notifications arrive through onFieldChange and set the same bit. executeBindings
 * snapshots and clears the bits under the lock, reads all ten model values when the model bit is
 * set, and re-attaches the listener when the listener bit is set; the bit that invalidateAll sets
 * triggers both.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class DialogLocalLayoutBindingImpl extends DialogLocalLayoutBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogLocalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Ten slots, all found from the layout's tags; no id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private DialogLocalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // One observed slot, local field 0, holds the model. The casts are positional: slot 3
        // becomes contentLayout and slot 1 becomes titleText.
        super(bindingComponent, root, 1,
                (android.widget.LinearLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[1]);
        // Clickable and titled views get fixed string tags in place of their binding tags;
        // contentLayout and contentText both get the same "content" tag.
        this.contentLayout.setTag("content");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.cancelText.setTag("cancel");
        this.contentText.setTag("content");
        this.fullAddressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.okText.setTag("ok");
        this.titleText.setTag("title");
        root.setTag(R.id.dataBinding, this);
        // Starts with every view pending, so the first pass applies the current model and listener
        // even if both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x6 masks, so a full invalidation rebinds the texts,
            // the backgrounds and the listeners.
            mDirtyFlags = 0x4L;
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
        // 101 and 35 are the generated ids of the listener and model variables
        if (101 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.LocalDialogModel model = (com.raldezo.dividedroad.aac.model.LocalDialogModel) variable;
            // Moves observation to the new model and drops the old one; with null, nothing is
            // observed.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.LocalDialogModel model = (com.raldezo.dividedroad.aac.model.LocalDialogModel) object;
                return onChangeModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeModel(int fieldId) {
        // Only fieldId 0 sets the model bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change made during the pass from
            // being lost, because that change sets a new bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullAddress = null;
        java.lang.String modelAddress = null;
        java.lang.String modelCancel = null;
        java.lang.String modelPhone = null;
        java.lang.CharSequence modelContent = null;
        java.lang.String modelOk = null;
        android.graphics.drawable.Drawable modelCancelBGImage = null;
        java.lang.String modelName = null;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelOkBGImage = null;
        com.raldezo.dividedroad.aac.model.LocalDialogModel model = mModel;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every local stays null, so the views below receive null texts
                // and null backgrounds.
                if (model != null) {
                    // read model.fullAddress
                    modelFullAddress = model.getFullAddress();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.cancel
                    modelCancel = model.getCancel();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.ok
                    modelOk = model.getOk();
                    // read model.cancelBGImage
                    modelCancelBGImage = model.getCancelBGImage();
                    // read model.name
                    modelName = model.getName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.okBGImage
                    modelOkBGImage = model.getOkBGImage();
                }
        }
        // Mask 0x6 means the listener bit or a full refresh; the same listener handles clicks on
        // all three views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentLayout.setOnClickListener(listener);
            this.cancelText.setOnClickListener(listener);
            this.okText.setOnClickListener(listener);
        }
        // When only the model is set, the snapshot is 0x1: 0x1 & 0x6 is 0, so the listeners stay
        // as they are, while 0x1 & 0x5 is nonzero, so every text and both backgrounds are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelAddress);
            // setBackground with null removes the cancel view's background.
            this.cancelText.setBackground(modelCancelBGImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, modelCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, modelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, modelPhone);
            this.okText.setBackground(modelOkBGImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okText, modelOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
