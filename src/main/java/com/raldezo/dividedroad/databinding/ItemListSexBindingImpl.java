/*
 * Binds a single-text row. setVariable stores a click listener or a StringModel, sets that input's
 * dirty bit and asks for a rebind, and executeBindings applies only what changed. The text shown
 * is the model's toString(). The model is also stored as the root layout's tag, and the root
 * layout carries the click listener. The model is not observed, so changes inside it show only
 * after setVariable is called again.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.base.StringModel;

public class ItemListSexBindingImpl extends ItemListSexBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * Two slots: 0 is the root layout and 1 is the text view.
     */
    public ItemListSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemListSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularRevealFrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and is included in both masks 0x5 and 0x6, so a full
            // pass sets the listener, the tag and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 101 click listener, 35 bound model
        if (101 == variableId) {
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            this.mModel = (StringModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so bits set during the pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.raldezo.base.base.StringModel model = mModel;
        java.lang.String modelToStringJavaLangObjectNullStringEmpty = null;

        // toString() is called only when bit 0x2 or 0x4 is set. For example, dirty bits 0x1
        // (listener only) give 0x1 & 0x6 = 0, so the text is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // For a null model the text stays null, so the text view is cleared.
                if (model != null) {
                    // read model.toString()
                    modelToStringJavaLangObjectNullStringEmpty = model.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes the row's click handler.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model doubles as the root tag, so a shared listener can recover which row was
            // tapped.
            this.rootLayout.setTag(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelToStringJavaLangObjectNullStringEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
