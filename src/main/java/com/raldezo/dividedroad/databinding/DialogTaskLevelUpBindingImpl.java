/*
 * Builds DialogTaskLevelUpBinding from an inflated layout. One mapBindings pass fills seven slots;
 * the root becomes rootLayout, and the six id-mapped views go to the parent in its parameter
 * order. executeBindings sets no values, so the other overrides only keep and report mDirtyFlags
 * under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogTaskLevelUpBindingImpl extends DialogTaskLevelUpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title_level is slot 1 and btn_neg is slot 6. A new id would need the next free
        // number, 7, and a larger slot count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_level, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.tv_coin_reward, 4);
        sViewsWithIds.put(R.id.btn_pos, 5);
        sViewsWithIds.put(R.id.btn_neg, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTaskLevelUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root at 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTaskLevelUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] (btn_neg) and bindings[5] (btn_pos) open the list because the parent takes
        // the negative button first.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[6]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reads under the lock, so a flag set by invalidateAll on another thread is seen here.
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
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
