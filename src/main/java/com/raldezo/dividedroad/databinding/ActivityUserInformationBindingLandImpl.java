/*
 * Does the same work as ActivityUserInformationBindingImpl, with the same slot table, the same
 * variables 101 and 35, and the same three dirty bits. The constructor maps twelve views once, the
 * setters and onChangeModel only set bits and request a rebind, and executeBindings applies the
 * click listener to four views and loads the avatar from the model's head value. Because this
 * class and that one share their flag masks and slot order, a change to either set of masks or
 * slots has to be made in both.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class ActivityUserInformationBindingLandImpl extends ActivityUserInformationBinding  {

    /**
     * Holds layout ids for slots 5 to 11 only. Slots 0 to 4 are the views whose tags the
     * constructor clears after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_badge, 11);
        sViewsWithIds.put(R.id.sub_view, 5);
        sViewsWithIds.put(R.id.iv_bg_top, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_head, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInformationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 spans slots 0 through 11, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityUserInformationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the model. Views reach the superclass
        // by argument position, so the slot in each cast must match the id table above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountIdText.setTag(null);
        // The dataBinding tag on the root lets the library get back to this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first pass, so the view state is set without waiting for a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x4, a bit that both 0x6 and 0x5 test, so this one bit
                // rebinds both the listeners and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids other than 101 and 35 fall through and return false without changing anything.
            if (101 == variableId) {
                this.mClickListener = (android.view.View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (35 == variableId) {
                com.raldezo.dividedroad.aac.viewmodel.UserModel model = (com.raldezo.dividedroad.aac.viewmodel.UserModel) variable;
                // Registration slot 0 is what makes onFieldChange receive this model's changes. A
                // non-UserModel argument fails the cast above before any registration happens.
                updateRegistration(0, model);
                this.mUserModel = model;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.UserModel model = (com.raldezo.dividedroad.aac.viewmodel.UserModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // Field id 0 is the only id that sets the model bit; any other id returns false.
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
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a bit set by a concurrent setter is either
        // in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.raldezo.dividedroad.aac.viewmodel.UserModel model = mUserModel;
        android.view.View.OnClickListener clickListener = mClickListener;
            // For example, after only setVariable(101, l), the flags are 0x2, and 0x2 & 0x5 = 0,
            // so the image is not reloaded, only the listeners.
            if ((dirtyFlags & 0x6L) != 0) {
                this.leftImage.setOnClickListener(clickListener);
                this.rightImage.setOnClickListener(clickListener);
                this.avatarImage.setOnClickListener(clickListener);
                this.accountIdText.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    // With no model, the loader is still called, with null.
                    BindUtil.loadImage(this.avatarImage, model == null ? (String) null : model.getHead());
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
