/*
 * Binds the share-image dialog layout to DialogBaseShareImageBinding. One mapBindings pass over
 * root fills a 15-slot array, with viewIds routing fourteen IDs to slots 1 to 14 and slot 0
 * holding the ConstraintLayout root. The private constructor passes those views to the superclass
 * in its parameter order, tags root with this binding and marks it dirty. No variables or
 * observable fields exist, so binding only toggles dirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.R;

public class DialogBaseShareImageBindingImpl extends DialogBaseShareImageBinding  {

    /**
     * The slot numbers here are the indices the private constructor reads, so changing one means
     * changing the matching cast. The first ID resolves through the imported R class from another
     * package and the rest through the app's R class.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.cl_shared_content, 2);
        viewIds.put(com.raldezo.dividedroad.R.id.ll_save_img, 3);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_save_img, 4);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_save_img, 5);
        viewIds.put(com.raldezo.dividedroad.R.id.cl_btn, 6);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_share_one, 7);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_share_one, 8);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_share_two, 9);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_share_two, 10);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_share_third, 11);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_share_third, 12);
        viewIds.put(com.raldezo.dividedroad.R.id.view_line, 13);
        viewIds.put(com.raldezo.dividedroad.R.id.fl_root, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBaseShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 plus the fourteen mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }
    private DialogBaseShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cl_btn is slot 6 and tv_cancel is slot 1, yet clBtn is the first superclass
        // view argument and tvCancel the twelfth, because arguments follow
        // DialogBaseShareImageBinding's constructor order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() comes last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings() clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
