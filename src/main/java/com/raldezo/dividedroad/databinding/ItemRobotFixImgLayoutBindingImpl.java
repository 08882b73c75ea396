/*
 * Binds a click listener, a chat image model and an image list entry onto one image view.
 * setVariable stores a variable, sets its dirty bit and schedules a pass. executeBindings then
 * snapshots the bits and updates only the view properties whose inputs changed. Bit 0x1 is the
 * listener, 0x2 the chat model, 0x4 the image list and 0x8 a full refresh, and each mask tested in
 * executeBindings pairs one input bit with 0x8.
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

public class ItemRobotFixImgLayoutBindingImpl extends ItemRobotFixImgLayoutBinding {
    /**
     * Pending-change bitmask; the constructor's invalidateAll replaces the initial -1 with 0x8
     * before the first binding pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0 ;

    public ItemRobotFixImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two tagged views into a two-slot array: slot 0 the root
        // ConstraintLayout, slot 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRobotFixImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Clearing the lookup tag frees the image view's plain tag for the chat model that
        // executeBindings stores there.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the data binding library can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is present in every mask that executeBindings tests, so the next pass rebinds
            // the url, the tag and the listener.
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
        // The snapshot and the reset share the lock used by setVariable, so a variable set during
        // this pass keeps its bit for the next pass.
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

        // Mask 0xc is the image list bit plus the full-refresh bit; with no image list the url
        // stays null, and that null is what reaches loadImage.
        if ((dirtyFlags & 0xcL) != 0) {


                if (imgsList != null) {
                    // read imgsList.img
                    imgsListImg = imgsList.getImg();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindUtil.loadImage(this.imageView, imgsListImg);
        }
        // Example: setting only the chat model gives snapshot 0x2, which matches 0xa but neither
        // 0xc nor 0x9, so only the tag is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setTag(chatImgModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }
}
