/*
 * Binds one robot image row from three variables set through setVariable: listener under id 101
 * (bit 0x1), chat image model under id 6 (bit 0x2) and image response under id 35 (bit 0x4);
 * invalidateAll sets 0x8. executeBindings takes and clears the flags and updates each view
 * property only when its own bit or 0x8 is set. None of the three objects is observed, so inner
 * changes show only after setVariable or invalidateAll.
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

public class ItemRobotFixImgDetailsLayoutBindingImpl extends ItemRobotFixImgDetailsLayoutBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRobotFixImgDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the root and imageView are found through their binding tags into a
        // 2-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRobotFixImgDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8, which each of the masks 0xc, 0xa
                // and 0x9 accepts, so the first pass sets image, tag and listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.mImgsResponse = (ImgsListResponse) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        RobotChatImgModel chatImgModel = mChatImgModel;
        ImgsListResponse imgsResponse = mImgsResponse;
        String imgsResponseImg = null;

        // 0xc is the response bit 0x4 plus 0x8; a null response leaves the URL null before it is
        // passed to loadImage.
        if ((dirtyFlags & 0xcL) != 0) {

                if (imgsResponse != null) {
                    // read imgsResponse.img
                    imgsResponseImg = imgsResponse.getImg();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindUtil.loadImage(this.imageView, imgsResponseImg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is the model bit 0x2 plus 0x8: the tag carries the chat image model, not the
            // response. Setting only the model gives flags 0x2, so the image is not reloaded.
            this.imageView.setTag(chatImgModel);
        }
        // 0x9 is the listener bit 0x1 plus 0x8; the listener receives imageView and can read the
        // chat image model from its tag.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }
    // Bits of the bindings that still have to run; all set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
