/*
 * Binds one image item in the same way as its sibling with the same views. The model's toString is
 * loaded into imageView and stored as textView's tag, the listener is put on textView, and visible
 * switches textView between VISIBLE and GONE. setVariable assigns one value, ORs in its bit (0x1
 * visible, 0x2 listener, 0x4 model) and requests a rebind. executeBindings copies and clears the
 * bits under the lock, then applies each part when its bit or invalidate-all 0x8 is present.
 * invalidateAll at the end of the constructor makes the first pass complete.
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

public class ItemListPagerImageNosacleBindingImpl extends ItemListPagerImageNosacleBinding  {

    // views
    @NonNull
    public final CircularRevealFrameLayout rootLayout;

    public ItemListPagerImageNosacleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root frame layout, 1 the AppCompatImageView and
        // 2 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListPagerImageNosacleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Setting only 0x8 still satisfies the masks 0x9, 0xa and 0xc, so all three views
                // are refreshed.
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
        // Any other id returns false, and nothing is stored or rebound for it.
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
            // The snapshot is taken and reset under the same lock that setVariable uses, so no bit
            // set concurrently is lost.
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
            // With visible null or FALSE this yields false, which leads to View.GONE below.
            boolBooleanTrueBooleanFalse = ViewDataBinding.safeUnbox(visible);
        if((dirtyFlags & 0x9L) != 0) {
            if(boolBooleanTrueBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // For example, setVariable(46, true) gives flags 0x1, which matches 0x9, so textView
            // becomes VISIBLE while the image and listener branches (0xc, 0xa) are skipped.
            visibleViewVISIBLEViewGONE = boolBooleanTrueBooleanFalse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            modelString = (model != null) ? model.toString() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        // Mask 0xc is the model bit 0x4 plus invalidate-all, so changing only the listener never
        // reloads the image.
        if ((dirtyFlags & 0xcL) != 0) {
            this.textView.setTag(model);
            BindUtil.loadImageWithRadius(this.imageView, modelString, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is applied last and affects only textView; imageView's visibility is
            // never changed here.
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
