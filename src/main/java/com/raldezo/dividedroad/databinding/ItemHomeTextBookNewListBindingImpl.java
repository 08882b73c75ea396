/*
 * Binding for the new textbook list item, a constraint layout whose nine child views carry no
 * expressions. Views are located by id into slots 1 to 9, with the root at slot 0, and handed to
 * the base in its parameter order. Only a single dirty bit is kept: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemHomeTextBookNewListBindingImpl extends ItemHomeTextBookNewListBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.v_bg, 1);
        viewIdToIndex.put(R.id.ll_page, 2);
        viewIdToIndex.put(R.id.tv_start, 3);
        viewIdToIndex.put(R.id.tv_total, 4);
        viewIdToIndex.put(R.id.iv_big, 5);
        viewIdToIndex.put(R.id.v_stroke, 6);
        viewIdToIndex.put(R.id.iv_logo, 7);
        viewIdToIndex.put(R.id.ll_select, 8);
        viewIdToIndex.put(R.id.tv_select, 9);
    }

    public ItemHomeTextBookNewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdToIndex));
    }

    private ItemHomeTextBookNewListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base's parameter order, not slot order. For example, the icon
        // image comes from slot 5 (iv_big) and vBg comes from slot 1 (v_bg). Only vBg and vStroke
        // end up stored by the base.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[8],
                (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1], (View) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
