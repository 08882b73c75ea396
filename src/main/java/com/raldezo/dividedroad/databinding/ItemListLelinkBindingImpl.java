/*
 * Binds a list row to a LeLinkModel by putting the model's name into a text view, the model itself
 * into the frame's tag and the click listener onto the frame. setVariable() records which input
 * changed as a bit (1 for the listener, 2 for the model). executeBindings() applies only the
 * groups whose mask matches, and bit 4 from invalidateAll() matches every mask. The model is not
 * observed, so a change inside it shows only after setVariable() or invalidateAll().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;

public class ItemListLelinkBindingImpl extends ItemListLelinkBinding  {

    /**
     * The text view is held by this class rather than the base class, so only this implementation
     * reaches it.
     */
    @NonNull
    public final AppCompatTextView textView;
    public long dirtyFlags = -1L;

    public ItemListLelinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListLelinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No local fields are observed (count 0), which is why onFieldChange() returns false.
        super(bindingComponent, root, 0
                , (CircularRevealFrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        // The text view comes from slot 1 of the two views collected by the delegating
        // constructor.
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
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
        String leLinkModelName = null;
        LeLinkModel leLinkModel = this.leLinkModel;

        long clickListenerValue4 = dirtyFlags & 5L;
        long leLinkModelName2 = dirtyFlags & 6L;

        if (leLinkModelName2 != 0) {
            // A null model clears both the shown name and the frame's tag.
            if (leLinkModel != null) {
                leLinkModelName = leLinkModel.getName();
            }
        }
        // Tag and text share one mask, so the frame's tag always holds the same model whose name
        // is shown.
        if ((dirtyFlags & 6L) != 0) {
            this.frameLayout.setTag(leLinkModel);
            TextViewBindingAdapter.setText(this.textView, leLinkModelName);
        }
        if (clickListenerValue4 != 0) {
            this.frameLayout.setOnClickListener(clickListener);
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
		return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false without touching the dirty bits.
        if (101 == variableId) {
            this.clickListener  = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.leLinkModel  = (com.raldezo.dividedroad.aac.viewmodel.LeLinkModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
