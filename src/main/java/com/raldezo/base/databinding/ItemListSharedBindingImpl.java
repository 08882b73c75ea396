/*
 * Binds a course poster row: the poster image of a CourseImagesResponse goes into one image view,
 * and the click listener goes onto the root frame. Unlike the message rows, this binding observes
 * its data object. setVariable registers the new CourseImagesResponse in local field slot 0. A
 * change notification from that object reaches onFieldChange, which marks the data dirty so
 * another executeBindings pass runs.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.CourseImagesResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListSharedBindingImpl extends ItemListSharedBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;

    public ItemListSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root frame and slot 1 is the image view, and both
        // are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setVariable fills with the
        // CourseImagesResponse.
        super(bindingComponent, root, 1
            , (CircularRevealFrameLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which is part of both masks 0x5 and 0x6.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for unknown ids. Each handled id sets one dirty bit, notifies its id and
     * requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (35 == variableId) {
                CourseImagesResponse CourseImages = (CourseImagesResponse) variable;
                // updateRegistration replaces whatever slot 0 observed before with the new object,
                // so later change notifications come only from the object now bound. A null value
                // stops observation.
                updateRegistration(0, CourseImages);
                this.courseImages = CourseImages;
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
        // Slot 0 is the only observed slot, so other slots return false. A true result tells the
        // framework to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        CourseImagesResponse changedImages = (CourseImagesResponse) object;
        return onCourseImagesChange(fieldId);
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onCourseImagesChange(int fieldId) {
        // Any other field id returns false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.base.aac.model.response.CourseImagesResponse courseImages = this.courseImages;

        // read courseImages.getPosterImages()
        java.lang.String courseImagesPosterImages = null;
        // Mask 0x5 is courseImages plus full rebind. A null courseImages leaves the URL null.
        if ((dirtyFlags & 0x5L) != 0 && courseImages != null) {
            courseImagesPosterImages = courseImages.getPosterImages();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is clickListener plus full rebind. A null listener clears any earlier one.
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setTag(courseImages);
            // Loads the poster with corner radius 4. A null URL from the check above is passed on
            // unchanged.
            BindUtil.loadImageWithRadius(this.mboundView1, courseImagesPosterImages, null, 4.0F);
        }
    }
    // bits: 0x1 courseImages, 0x2 clickListener, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
