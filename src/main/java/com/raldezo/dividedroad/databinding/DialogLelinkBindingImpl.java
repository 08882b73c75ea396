/*
 * Binds a LelinkDialogModel and a click listener to a dialog with a title, a cancel image and a
 * RecyclerView. Setting either variable sets its dirty bit and schedules a rebind. The model and
 * its items list are also observed, so their change notifications come back through onFieldChange
 * and set bits too. executeBindings takes and clears the bits under the lock, re-reads the model,
 * re-registers on its items and updates only the views whose masks match.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class DialogLelinkBindingImpl extends DialogLelinkBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DialogLelinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Four slots, all found from the layout's tags (root, cancel image, title and list); no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogLelinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Two observed slots: local field 0 is the model's items list and local field 1 is the
        // model itself.
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // The cancel and title views get fixed string tags in place of their binding tags.
        this.cancelImage.setTag("cancel");
        this.titleText.setTag("title");
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass reads the model and binds the list, the
        // listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.LelinkDialogModel model = (com.raldezo.dividedroad.aac.model.LelinkDialogModel) variable;
            // Observes the new model in slot 1 and drops the registration on the previous one; a
            // null model leaves slot 1 unobserved.
            updateRegistration(1, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Routes each notification by the slot it was registered in: 0 for the items list, 1 for
        // the model.
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.viewmodel.ListModel items = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangeItems(fieldId);
            }
            case 1 : {
                com.raldezo.dividedroad.aac.model.LelinkDialogModel model = (com.raldezo.dividedroad.aac.model.LelinkDialogModel) object;
                return onChangeModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeModel(int fieldId) {
        // Only fieldId 0 marks the model dirty; notifications for any other id return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 falls only inside the 0xf mask, so an items change rebinds the list
                    // but leaves the title and the cancel listener alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.raldezo.dividedroad.aac.viewmodel.ListModel modelItems = null;
        com.raldezo.dividedroad.aac.model.LelinkDialogModel model = mModel;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // Re-registers slot 0 on every pass so it follows the current model's items; a
                // null model passes null and stops observing the old list.
                updateRegistration(0, modelItems);
                // The title is read only when the model bit 0x2 or the full-refresh bit 0x8 is
                // set.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list binding takes the listener too, so a listener-only change (snapshot 0x4)
            // still rebinds the list. That same 0x4 passes the 0xc test for the cancel image but
            // fails 0xa, so the title is left unchanged.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, modelItems, null, listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancelImage.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
