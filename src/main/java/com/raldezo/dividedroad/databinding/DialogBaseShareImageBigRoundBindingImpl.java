/*
 * Binds a share dialog layout whose root is a ConstraintLayout. The public constructor walks the
 * view tree once with mapBindings, using viewIds to place nine views into fixed slots. The private
 * constructor hands those views to the superclass and keeps slot 0 as rootLayout. No variables are
 * bound, so the only state is dirtyFlags: invalidateAll() sets it and executeBindings() clears it,
 * both under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogBaseShareImageBigRoundBindingImpl extends DialogBaseShareImageBigRoundBinding  {

    /**
     * Maps view IDs to slots 1 to 9 of the bindings array. The IDs come from two different R
     * classes, and an ID not found under root leaves its slot null.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_root, 1);
        viewIds.put(R.id.cl_shared_content, 2);
        viewIds.put(R.id.iv_share_one, 3);
        viewIds.put(R.id.tv_share_one, 4);
        viewIds.put(R.id.iv_share_two, 5);
        viewIds.put(R.id.tv_share_two, 6);
        viewIds.put(R.id.iv_share_third, 7);
        viewIds.put(R.id.tv_share_third, 8);
        viewIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBaseShareImageBigRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0 for the root plus the nine mapped IDs, so it must
        // grow if viewIds gains an entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private DialogBaseShareImageBigRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set dirtyFlags to all ones, narrowing it to 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag under the lock that hasPendingBindings() and invalidateAll() also take.
            dirtyFlags = 0L;
        }
    }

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
            // Sets a single bit and then requests a rebind, so hasPendingBindings() reports true until executeBindings() runs.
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
