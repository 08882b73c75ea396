/*
 * Binds a click listener, a chat image model and an image list entry to one image view. Each
 * setVariable call stores a value, sets a dirty bit and schedules a rebind. executeBindings
 * snapshots and clears those bits, then updates only the properties whose inputs changed. Bit 0x1
 * is the listener, 0x2 the chat model, 0x4 the image list and 0x8 a full refresh, and each tested
 * mask pairs one input bit with 0x8.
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

public class ItemRobotImgLayoutBindingImpl extends ItemRobotImgLayoutBinding {
    /**
     * Pending-change bitmask; it starts at -1, and the constructor's invalidateAll narrows it to
     * 0x8 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0 ;

    public ItemRobotImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the layout's tags: the root ConstraintLayout in slot 0
        // and the image view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRobotImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // The lookup tag is cleared so that the image view's plain tag can hold the chat model
        // written in executeBindings.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 appears in each of the masks 0xc, 0xa and 0x9, so the first pass binds
            // everything.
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
        // The snapshot and the reset happen under the lock that setVariable uses, so a bit set
        // mid-pass survives to the next pass.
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

        // 0xc is the image list bit plus the full-refresh bit; without an image list the url
        // passed to loadImage is null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (imgsList != null) {
                    // read imgsList.img
                    imgsListImg = imgsList.getImg();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindUtil.loadImage(this.imageView, imgsListImg);
        }
        // Example: setting the image list alone gives 0x4, which matches 0xc only, so the image
        // reloads while the tag and the listener stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setTag(chatImgModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }
}
