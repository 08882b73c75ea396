/*
 * Binds a DialogModel and a click listener to a dialog with a cancel image and a content image.
 * setVariable takes the model (id 35) or the listener (id 101), and onChangeModel raises bits when
 * the observed model changes; each path ORs in its own dirty bit. executeBindings takes and clears
 * the bits. It sets the listener on both images when bit 0x2 or 0x8 is set, and reloads the
 * content image from the model's content when bit 0x1, 0x4 or 0x8 is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class DialogHomeAdLayoutBindingImpl extends DialogHomeAdLayoutBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHomeAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed because all three slots are found by the tags the layout gives to
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogHomeAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 gives the model one observed slot, which setVariable registers as
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Since one listener serves both images, these tags give it a way to tell the cancel view
        // from the content view.
        this.cancelView.setTag("cancel");
        this.contentView.setTag("content");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 stands for a full rebind and falls inside both masks in
                // executeBindings, so the first pass sets the listeners and loads the image.
                mDirtyFlags = 0x8L;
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
        if (35 == variableId) {
            com.raldezo.base.aac.model.DialogModel Model = (com.raldezo.base.aac.model.DialogModel) variable;
            // Registering in slot 0 moves the listening from the old model to the new one, so
            // later changes reach onFieldChange().
            updateRegistration(0, Model);
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot counts as no change.
        switch (localFieldId) {
        case 0 :
            com.raldezo.base.aac.model.DialogModel Model = (com.raldezo.base.aac.model.DialogModel) object;
            return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // Field id 0 raises the model bit 0x1, and id 19 raises bit 0x4, which the mapping labels
        // model.content. Any other field id returns false, so that change causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.raldezo.base.aac.model.DialogModel model = mModel;
        java.lang.String modelContentToString = null;
        java.lang.CharSequence modelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa is the listener bit (0x2) plus the full-rebind bit (0x8). A model change
            // alone, 0x1 or 0x4, leaves the listeners as they are.
            if ((dirtyFlags & 0xaL) != 0) {
                    this.cancelView.setOnClickListener(listener);
                    this.contentView.setOnClickListener(listener);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves modelContent null, and null content leaves the string
                    // null; that null still reaches loadImage below.
                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }

                    if (modelContent != null) {
                        // read model.content.toString()
                        modelContentToString = modelContent.toString();
                    }
            }
        }
        // Mask 0xd is the model, model.content and full-rebind bits. For example, flags 0x2 give
        // 0x2 & 0xd = 0, so a new listener does not reload the image.
        if ((dirtyFlags & 0xdL) != 0) {
            com.raldezo.base.utils.BindUtil.loadImage(this.contentView, modelContentToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): model.content
        flag 3 (0x8L): null
    flag mapping end*/
}
