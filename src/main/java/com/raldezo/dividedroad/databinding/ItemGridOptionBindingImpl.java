package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

/**
 * A binding with no variables. Its root is slot 0, tv_option slot 1 and iv_state slot 2.
 */
public class ItemGridOptionBindingImpl extends ItemGridOptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_option, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
    }

    public ItemGridOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root and the two mapped ids.
        this(bindingComponent, root, l(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGridOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is root, image, text, which differs from the slot order 0, 2, 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        i();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Only one flag exists, and c() merely clears it.
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean t(int variableId, @Nullable Object variable)  {
        // Returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void c() {
        // No views are bound, so this only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
