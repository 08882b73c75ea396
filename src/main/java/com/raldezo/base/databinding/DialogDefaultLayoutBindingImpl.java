/*
 * Binds a DialogModel and a click listener onto a dialog layout with a title, content, cancel and
 * ok text view. Setting a variable, or a model property change reported through onFieldChange, ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and pushes only the affected values to the views. The model has to arrive through
 * setVariable so its listener is registered in local field slot 0, the only slot onFieldChange
 * accepts.
 */
package com.raldezo.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.DialogModel;

public class DialogDefaultLayoutBindingImpl extends DialogDefaultLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the content layout's id to slot 5 of the array that mapBindings fills, so that view
        // is found by id.
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public DialogDefaultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 6-element array: slot 0 is the root, slots
        // 1 to 4 are the four text views and slot 5 is the content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogDefaultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which the model uses.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After mapping, each text view gets a fixed string tag, so it can be located with
        // findViewWithTag under these exact names.
        this.cancelView.setTag("cancel");
        this.contentView.setTag("content");
        this.okView.setTag("ok");
        this.titleView.setTag("title");
        // Stores this binding on the root under the dataBinding id, so the binding can be
        // recovered from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    // 0x1: model, 0x2: click listener, 0x4: title, 0x8: content, 0x10: cancel, 0x20: ok, 0x40: everything
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x7d, 0x41, 0x42, 0x45,
                // 0x49, 0x51, 0x61), so it forces every read and every view write.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a half-updated value is never seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only bit 0x2 is set, so the next pass matches only mask 0x42 and re-applies the listener
        // to cancel and ok, with no model reads.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            DialogModel model = (DialogModel) variable;
            // Moves the change listener from the previous model to this one in slot 0, so that
            // later property notifications reach onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
                // 0x1 is in every model mask, so a new model refreshes all texts, the cancel color
                // and both backgrounds, but not the listener.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; other slots are reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        DialogModel model = (DialogModel) object;
        return onChangeModel(fieldId);
    }

    // Maps a changed model property to its dirty flag.
    public final boolean onChangeModel(int fieldId) {
        // Field id 0 is handled like a fresh model: bit 0x1 refreshes every model-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id leaves the flags unchanged and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works with one model and one listener.
        View.OnClickListener clickListener = this.mClickListener;
        String modelTitle = null;
        DialogModel model = this.mModel;
        String modelOk = null;
        int modelCancelColor = 0;
        CharSequence modelContent = null;
        Integer modelCancelColorImage = null;
        String modelCancel = null;
        Drawable modelCancelBGImage = null;
        Drawable modelOkBGImage = null;

        // 0x7d is every bit except 0x2, so a pass caused only by the listener skips all model
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                // With a null model the locals keep their null or 0 defaults, which clear the
                // texts and backgrounds and zero the color.
                if (model != null) {
                    modelCancelColorImage = model.getCancelColorImage();
                    modelCancelBGImage = model.getCancelBGImage();
                    modelOkBGImage = model.getOkBGImage();
                }


                // safeUnbox turns a null Integer into 0, which setTextColor then receives as the
                // color.
                modelCancelColor = ViewDataBinding.safeUnbox(modelCancelColorImage);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        modelContent = model.getContent();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        modelOk = model.getOk();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        modelTitle = model.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        modelCancel = model.getCancel();
                    }
            }
        }
        // The backgrounds and the cancel color depend only on 0x1 and 0x40. No per-property bit
        // reaches them, so a change to these values shows only after a field-0 notification, a new
        // model or invalidateAll.
        if ((dirtyFlags & 0x41L) != 0) {

            this.cancelView.setBackground(modelCancelBGImage);
            this.cancelView.setTextColor(modelCancelColor);
            this.okView.setBackground(modelOkBGImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.cancelView.setOnClickListener(clickListener);
            this.okView.setOnClickListener(clickListener);
        }
        // Each text write is keyed on its own property bit plus the model and full bits. For
        // example, 0x51 covers cancel (0x10), full (0x40) and model (0x1).
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.cancelView, modelCancel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, modelContent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.okView, modelOk);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
}
