/*
 * Keeps one square image list cell in step with four variables: a checked flag, a delete flag, a
 * click listener and a string model. setVariable stores a value, sets that variable's dirty bit
 * and asks for a rebind. executeBindings later takes and clears all bits under the lock and
 * updates only the views those bits touch. invalidateAll marks a full rebind, so the next pass
 * updates every view.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;

public class ItemListSquareImageDelBindingImpl extends ItemListSquareImageDelBinding {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout rootFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;

    public ItemListSquareImageDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a five-slot array indexed by
        // binding tag, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Slots map as 0 rootFrame, 1 contentLayout, 2 deleteLayout, 3 imageView3 and 4 imageView; the
     * superclass receives three of them and the rest are kept here.
     */
    private ItemListSquareImageDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[2]
            );
        // Binding tags are cleared once the views are captured, freeing each view's plain tag;
        // executeBindings later reuses the tags of imageView and deleteLayout for the model.
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.deleteLayout.setTag(null);
        this.rootFrame = (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.imageView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView3.setTag(null);
        // Storing the binding under the dataBinding id lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The first pass is scheduled here, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough because 0x10 is part of every mask
                // tested in executeBindings (0x11, 0x12, 0x14, 0x18), so this one bit refreshes
                // each view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass has consumed the flags, and again after any setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 46, 4, 101 and 35 store the checked flag, delete flag, listener and model. Each sets one
     * dirty bit and schedules a rebind, while an unknown id returns false and changes nothing. A
     * value of the wrong type makes the cast throw ClassCastException before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            this.checkedFlag = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (4 == variableId) {
            this.deleteFlag = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.stringModel = (com.raldezo.base.base.StringModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
     * No observable fields are registered, so field callbacks never lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter running during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkedFlag = this.checkedFlag;
        java.lang.Boolean deleteFlag = this.deleteFlag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.base.base.StringModel stringModel = this.stringModel;
        int checkedFlagViewVISIBLEViewGONE = 0;
        int deleteFlagViewVISIBLEViewGONE = 0;
        java.lang.String stringModelToString = null;
        int stringModelNullViewGONEViewVISIBLE = 0;

        // Each mask pairs a variable's bit with the full-rebind bit 0x10. For example, after only
        // setVariable(4, true) the flags are 0x2, so just the 0x12 blocks run and contentLayout
        // becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked flag hides imageView.
            boolean checkedFlagUnboxed = safeUnbox(checkedFlag);
            dirtyFlags |= checkedFlagUnboxed ? 0x40L : 0x20L;
            checkedFlagViewVISIBLEViewGONE = checkedFlagUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean deleteFlagUnboxed = safeUnbox(deleteFlag);
            dirtyFlags |= deleteFlagUnboxed ? 0x400L : 0x200L;
            deleteFlagViewVISIBLEViewGONE = deleteFlagUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean stringModelNull = stringModel == null;
            dirtyFlags |= stringModelNull ? 0x100L : 0x80L;
            // The image source is the model's toString(); a null model passes null to the loader.
            stringModelToString = stringModel != null ? stringModel.toString() : null;
            // the delete button is hidden while there is no image
            stringModelNullViewGONEViewVISIBLE = stringModelNull ? View.GONE : View.VISIBLE;
        }
        // The same listener is attached to all three views, and a null listener removes it from
        // all three.
        if ((dirtyFlags & 0x14L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.deleteLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The model is kept as the tag of imageView and deleteLayout, so a click handler can
            // read the item back with getTag().
            this.imageView.setTag(stringModel);
            this.deleteLayout.setVisibility(stringModelNullViewGONEViewVISIBLE);
            this.deleteLayout.setTag(stringModel);
            BindUtil.loadImageWithRadius(this.imageView3, stringModelToString, null, 4.0f);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentLayout.setVisibility(deleteFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.imageView.setVisibility(checkedFlagViewVISIBLEViewGONE);
        }
    }
    // dirty bits: 0x1 checkedFlag, 0x2 deleteFlag, 0x4 clickListener, 0x8 stringModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
