/*
 * Connects a user-information layout to two inputs, a click listener and a UserModel, and keeps
 * its views in step with them. The constructor finds every view once through mapBindings, using
 * the id-to-slot table, and passes the resulting array to the superclass fields by position.
 * setVariable and onChangeModel only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set:
 * the listener goes to four views, and the model's head value drives the avatar image.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding  {

    /**
     * Maps layout ids to array slots 5 through 11. Slots 0 to 4, which are the root, leftImage,
     * avatarImage, accountIdText and rightImage, are not in this table, and the constructor clears
     * their tags after mapping.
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

    public ActivityUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11, and the null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration slot
        // 0 used for the model in setVariable. The casts fill superclass parameters strictly by
        // position, so each slot number here must agree with sViewsWithIds.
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
        // Storing this binding on the root under the dataBinding tag lets the library look up the
        // binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, so listeners and the avatar are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is in both masks used by executeBindings
                // (0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4), so one invalidation refreshes the
                // listeners and the avatar together.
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
            // Any id other than 101 or 35 leaves all state untouched and returns false.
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
                // Registering the model at local field 0 routes its later change notifications
                // through onFieldChange with localFieldId 0. A cast failure on the line above
                // throws before any flag is set.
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
        // Only a change reported with field id 0 marks the model dirty; every other field id
        // returns false and causes no rebind.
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
        // Reading and zeroing in the same locked block means bits set by another thread after the
        // read survive to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.raldezo.dividedroad.aac.viewmodel.UserModel model = mUserModel;
        android.view.View.OnClickListener clickListener = mClickListener;
            // The mask 0x6 covers the listener bit 0x2 and the full-invalidate bit 0x4. For
            // example, after only setVariable(35, m), dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so the
            // listeners are not reassigned.
            if ((dirtyFlags & 0x6L) != 0) {
                this.leftImage.setOnClickListener(clickListener);
                this.rightImage.setOnClickListener(clickListener);
                this.avatarImage.setOnClickListener(clickListener);
                this.accountIdText.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    // A null model still calls BindUtil.loadImage, passing a null string, so
                    // clearing the model also reaches the image loader.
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
