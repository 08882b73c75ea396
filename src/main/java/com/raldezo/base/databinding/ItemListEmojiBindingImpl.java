/*
 * Binds an emoji list item: a click listener and an EmojiResponse are stored by setVariable, and a
 * binding pass loads the response's image URL into imageView and puts the listener on contentView.
 * Each setVariable call sets one bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the object lock and updates only the views whose bits are set. The
 * constructor maps the three indexed views, stores this binding on the root view, and then calls
 * invalidateAll so the first pass applies everything.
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
import com.raldezo.base.aac.model.response.EmojiResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListEmojiBindingImpl extends ItemListEmojiBinding  {

    // views
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;

    public ItemListEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is rootLayout, 1 is contentView and 2 is imageView. No
        // include table or id-only view table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentView from slot 1 goes to the base class constructor, and a local field count of 0
        // means no observable is ever registered.
        super(bindingComponent, root, 0
            , (CircularRevealFrameLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers read by mapBindings, so contentView's tag
        // is free to carry the model later.
        this.contentView.setTag(null);
        this.rootLayout = (CircularRevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        // Storing this object under the library's dataBinding tag id lets the binding be looked up
        // later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It overwrites the all-ones field initializer, and
                // because both masks in executeBindings (0x6 and 0x5) contain it, the next pass
                // rebinds both the image and the listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so there is never a field change to handle
        // and the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled below returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mEmojiResponse = (EmojiResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Taking the snapshot and clearing it under the same lock means a setVariable racing
            // with this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.mClickListener;
        EmojiResponse model = this.mEmojiResponse;
        String imageModelString = null;

        // Mask 0x6 is the model bit 0x2 plus invalidate-all 0x4. For example, flags 0x2 match here
        // but not 0x5. A null model yields a null URL, which is still passed to
        // loadImageWithRadius.
        if ((dirtyFlags & 0x6L) != 0) {
            imageModelString = (model != null) ? model.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tag and the image both depend only on the model, so they are refreshed together
            // in one branch.
            this.contentView.setTag(model);
            BindUtil.loadImageWithRadius(this.imageView, imageModelString, null, null);
        }
        // Mask 0x5 is the listener bit 0x1 plus invalidate-all. A null listener is also passed on
        // and replaces the previous one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
