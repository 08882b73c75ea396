/*
 * Binds a study card row that declares no variables. It maps six views, five by id and the root at
 * slot 0, hands them to the base class and stores itself on the root. Binding only clears the
 * pending flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.R;

public class ItemMyStudyCardListBindingImpl extends ItemMyStudyCardListBinding {

    /**
     * The map fills slots 1 to 5 of the 6-slot array, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(R.id.tv_sn, 1);
        viewIndexMap.put(R.id.tv_card_title, 2);
        viewIndexMap.put(R.id.tv_price, 3);
        viewIndexMap.put(R.id.tv_date, 4);
        viewIndexMap.put(R.id.iv_select, 5);
    }

    public ItemMyStudyCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private ItemMyStudyCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the base order, so slot 5 (iv_select) goes first and
        // slot 1 (tv_sn) goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CircularRevealFrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 alone, the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
