/*
 * Binds the home grand dialog, which has no bound expressions. The constructor maps a six-slot
 * view array and exposes the grade list and the close button through the base class. setModel only
 * keeps the HomeModel, and executeBindings only clears the dirty bits, so no view changes after
 * inflation.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public class DialogSelectGrandHomeBindingImpl extends DialogSelectGrandHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot the private constructor casts; for example, iv_close is slot 5
        // and is passed on as ivClose.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_close, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_grade, 4);
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_suggest, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogSelectGrandHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root LinearLayout and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogSelectGrandHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: ivSuggest, recyclerview, tvTitle,
        // rvGrade, ivClose.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable bit (0x1), everything is bit 0x2 here, not 0x4 as in the
                // other dialog bindings.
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
        // Id 72 is the only id accepted; false for any other id tells the caller the variable does
        // not belong to this layout.
        if (72 == variableId) {
            setModel((HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no property change is announced, so observers of id 72 are not told
     * about the new model.
     */
    public void setModel(@Nullable HomeModel viewModel) {
        // the view model is only stored, this layout binds nothing from it
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                HomeModel viewModel = (HomeModel) object;
                return onModelFieldChanged(fieldId);
        }
        return false;
    }
    public final boolean onModelFieldChanged(int fieldId) {
        // A whole-object change still sets bit 0x1 and returns true, so the library schedules a
        // pass that only clears the flags.
        if (fieldId == com.raldezo.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only clears the pending flags so that hasPendingBindings() returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 view model, 0x2 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
