/*
 * Binds a list row that holds only an image: the StartResponse's image URL is loaded into
 * imageView through BindUtil.loadImageWithRadius, and the click listener is set on the same view.
 * The StartResponse is registered as observed local field 0, so a whole-object change notification
 * from it sets its dirty bit again. Bit 1 marks the response, bit 2 the listener and bit 4 a full
 * refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.StartResponse;

public class ItemListImageBindingImpl extends ItemListImageBinding  {

    public long dirtyFlags = -1L;

    public ItemListImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected, and slot 0 becomes imageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemListImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the StartResponse registered in
        // setVariable().
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[0]
        );
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        StartResponse startResponse = this.startResponse;
        String startResponseImageUrl = null;

        // The bit layout differs from the keyword row: 6 is listener plus refresh and 5 is
        // response plus refresh, matching the bits setVariable() sets.
        long clickListenerValue4 = dirtyFlags & 6L;
        long startResponseGetImageUrl2 = dirtyFlags & 5L;

        if (startResponseGetImageUrl2 != 0) {
            // With a null response the URL stays null and is still passed to loadImageWithRadius.
            if (startResponse != null) {
                startResponseImageUrl = startResponse.getImageUrl();
            }
        }
        if (clickListenerValue4 != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if (startResponseGetImageUrl2 != 0) {
            BindUtil.loadImageWithRadius(this.imageView, startResponseImageUrl, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                StartResponse response = (StartResponse) object;
                return onChangeStartResponse(fieldId);
        }
		return false ;
    }

    public final boolean onChangeStartResponse(int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the response dirty. Notifications for
            // single properties return false and do not trigger a rebind.
            case com.raldezo.dividedroad.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener  = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // updateRegistration moves observation from the old StartResponse to the new one
            // before the field is replaced, so changes on the previous object no longer mark this
            // row dirty.
            updateRegistration(0, (StartResponse) variable);
            this.startResponse  = (StartResponse) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
