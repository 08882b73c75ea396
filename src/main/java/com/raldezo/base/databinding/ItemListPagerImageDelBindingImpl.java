/*
 * Binds one image item: the model's toString is loaded as an image into imageView, the model
 * becomes textView's tag, the click listener goes on textView, and the visible flag shows or hides
 * textView. setVariable stores one of three values, sets its bit (0x1 visible, 0x2 listener, 0x4
 * model) and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * updates each group only when its own bit or the invalidate-all bit 0x8 is set. The constructor
 * calls invalidateAll last so the first pass applies all three.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.utils.BindUtil;

public class ItemListPagerImageDelBindingImpl extends ItemListPagerImageDelBinding  {

    // views
    @NonNull
    public final CircularRevealFrameLayout rootLayout;

    public ItemListPagerImageDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root CircularRevealFrameLayout, 1 the image view and 2
        // the text view, which matches the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListPagerImageDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (CircularRevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is present in every mask that executeBindings
                // tests: 0x9, 0xa and 0xc.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id owns one dirty bit, so several calls before a pass merge into one update. For
        // example, setting visible and then the model leaves 0x5.
        if (46 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.model = (StringModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean visible = this.visible;
        View.OnClickListener clickListener = this.clickListener;
        StringModel model = this.model;
        boolean boolBooleanTrueBooleanFalse = false;
        int visibleViewVISIBLEViewGONE = 0;
        String modelString = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag hides textView instead
            // of throwing on unboxing.
            boolBooleanTrueBooleanFalse = ViewDataBinding.safeUnbox(visible);
        if((dirtyFlags & 0x9L) != 0) {
            if(boolBooleanTrueBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // true maps to View.VISIBLE, and false or null maps to View.GONE. INVISIBLE is never
            // chosen, so a hidden textView also gives up its layout space.
            visibleViewVISIBLEViewGONE = boolBooleanTrueBooleanFalse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            modelString = (model != null) ? model.toString() : null;
        }
        // Mask 0xa is the listener bit 0x2 plus invalidate-all, and the listener is attached to
        // textView, not to the image.
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image source string is model.toString(). A null model passes a null string to
            // loadImageWithRadius, while the tag is set to null.
            this.textView.setTag(model);
            BindUtil.loadImageWithRadius(this.imageView, modelString, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): visible is false, so View.GONE
        flag 5 (0x20L): visible is true, so View.VISIBLE
    flag mapping end*/
}
