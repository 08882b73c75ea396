/*
 * Drives an image pager from an observable image model. Setting the model registers it under local
 * field 0, so a full change notification from it marks the model bit through onFieldChange and
 * onChangeModel. Setting the listener marks its own bit. Each pass then builds a new adapter or
 * hands the current one the new image list, and moves the pager to the model's position.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.aac.ui.adapter.ImagePagerAdapter;
import com.raldezo.base.aac.viewmodel.ImageModel;

/**
 * Binds a ViewPager2 to an ImageModel, reusing the adapter until the click listener changes.
 */
public class LayoutImageBindingImpl extends LayoutImageBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration used for
        // the model.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.pager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask tested by executeBindings, so it alone forces a full
                // pass.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            ImageModel Model = (ImageModel) variable;
            // updateRegistration moves the observer from any earlier model to this one, so only
            // the current model's changes reach onFieldChange.
            updateRegistration(0, Model);
            this.mModel = Model;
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
        // Local field 0 is the model, and no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.raldezo.base.aac.viewmodel.ImageModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true return makes the base class request a rebind; a notification for a single property
     * returns false and is ignored.
     */
    public final boolean onChangeModel(com.raldezo.base.aac.viewmodel.ImageModel Model, int fieldId) {
        // field id 0 stands for a change of all properties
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.base.aac.viewmodel.ImageModel model = mModel;

        // Any of the three bits runs the whole block. On the first pass the flags are 0x4 and
        // there is no adapter yet, so one is built. A later model notification gives 0x1; the
        // adapter is already an ImagePagerAdapter and 0x2 is clear, so setImageUrls takes the new
        // list.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is created again when the click listener changes; other passes just swap
            // in the image list.
            if (!(this.pager.getAdapter() instanceof ImagePagerAdapter) || (dirtyFlags & 0x2L) != 0){
                // The listener goes into the adapter's constructor, so replacing the listener
                // means building a new adapter.
                this.pager.setAdapter(new ImagePagerAdapter(model.getImages(), Boolean.FALSE, clickListener));
                this.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            } else {
                ((ImagePagerAdapter)this.pager.getAdapter()).setImageUrls(model.getImages());
            }
            // The position is applied on every pass, so each model notification moves the pager
            // back to the model's position.
            this.pager.setCurrentItem(model.getPosition().intValue());
        }
    }
    // dirty bits: 0x1 model, 0x2 clickListener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
