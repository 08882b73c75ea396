/*
 * Locates the title, content, cancel and OK text views of an exit dialog, then keeps only a dirty
 * flag because nothing is bound. mapBindings fills five slots from sViewsWithIds. The private
 * constructor casts slots 1 to 4 into the parent's parameters and slot 0 to the root
 * ConstraintLayout. After tagging the root with this binding it calls invalidateAll, and the later
 * executeBindings simply resets the flag to 0.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogWordpairExitBindingImpl extends DialogWordpairExitBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_guide, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_exit_cancel, 3);
        sViewsWithIds.put(R.id.tv_exit_ok, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogWordpairExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogWordpairExitBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are filled out of slot order: contentText gets bindings[2], cancelButton
        // bindings[3], okButton bindings[4] and titleGuideText bindings[1], so tv_exit_ok, keyed
        // to 4 above, arrives as okButton.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        // Stores this binding under the library's dataBinding tag key, which
        // DataBindingUtil.getBinding(root) reads to return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
