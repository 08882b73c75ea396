/*
 * Applies a click listener, a chat image model and an image list entry to one image view.
 * setVariable stores the value, marks a dirty bit and calls requestRebind. executeBindings then
 * takes a snapshot of the bits under the lock and touches only the properties whose inputs
 * changed. Bit 0x1 stands for the listener, 0x2 for the chat model, 0x4 for the image list and 0x8
 * for a full refresh, and each mask below joins one input bit with 0x8.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;

public class ItemRobotImgDetailsLayoutBindingImpl extends ItemRobotImgDetailsLayoutBinding {
    /**
     * Pending-change bitmask; the initial -1 is replaced with 0x8 by invalidateAll before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0 ;

    public ItemRobotImgDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array from mapBindings holds the root ConstraintLayout in slot 0 and the
        // image view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRobotImgDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Clears the lookup tag so that the image view's plain tag can carry the chat model set in
        // executeBindings.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x8, so a full refresh rebinds the
            // url, the tag and the listener.
            mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (6 == variableId) {
            this.mChatImgModel = (RobotChatImgModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mImgsList = (ImgsListResponse) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as setVariable keeps a change made during this
        // pass pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // imgsList.img
        java.lang.String imgsListImg = null;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // chatImgModel
        com.raldezo.dividedroad.aac.model.RobotChatImgModel chatImgModel = mChatImgModel;
        // imgsList
        com.raldezo.dividedroad.aac.model.response.ImgsListResponse imgsList = mImgsList;

        // 0xc combines the image list bit with the full-refresh bit; a null image list leaves the
        // url null, and loadImage receives that null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (imgsList != null) {
                    // read imgsList.img
                    imgsListImg = imgsList.getImg();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindUtil.loadImage(this.imageView, imgsListImg);
        }
        // Example: a new listener alone gives snapshot 0x1, which fails 0xc and 0xa and matches
        // only 0x9, so just the listener is reattached.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setTag(chatImgModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }
}
