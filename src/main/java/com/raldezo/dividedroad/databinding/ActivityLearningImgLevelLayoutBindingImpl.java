/*
 * Binding for the level-image layout. setListener, or setVariable with id 101, stores one click
 * listener, sets a dirty bit and requests a rebind. executeBindings then attaches that listener to
 * both side images. The root and the two images are found by their layout tags, and the other
 * views by id.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLearningImgLevelLayoutBindingImpl extends ActivityLearningImgLevelLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are missing here because the two side images are found by their binding
        // tags, not by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_desc, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title, 3);
        // This id comes from another package's R class.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full-rebind bit from invalidateAll is kept alongside
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 101, the same id that setVariable accepts for this
        // listener.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public ActivityLearningImgLevelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, the two tagged images and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityLearningImgLevelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // The tags are cleared here because mapBindings has already used them to find these views.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests 0x3, so either this bit or
                // the listener bit re-attaches the listener.
                mDirtyFlags = 0x2L;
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
            // Delegates to setListener, so both paths set the same bit and send the same
            // notification.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = clickListener;
        // For example, flags of 0x1 after setListener give 0x1 & 0x3 = 0x1, so both images get the
        // listener. A null listener is passed through as well and removes their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageLeft.setOnClickListener(listener);
            this.imageRight.setOnClickListener(listener);
        }
    }
}
