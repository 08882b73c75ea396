/*
 * Binds a more-menu list item without variables. Three views are mapped, the root LinearLayout is
 * kept in this class, and binding only clears the dirty flag, leaving every view unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.R;

public class ItemMoreMenuListBindingImpl extends ItemMoreMenuListBinding {

    /**
     * The ids come from two resource classes: tv_title from com.raldezo.base.R, which is imported
     * here as R, and cv_content from this app's R. They take slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    static {
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(com.raldezo.dividedroad.R.id.cv_content, 2);
    }

    public ItemMoreMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private ItemMoreMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 2 is passed before the TextView in slot 1, to match the base
        // parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root, slot 0, is held only in this class because the base class keeps no views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone. Because the constructor calls this, hasPendingBindings is true
                // until the first executeBindings.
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
        boolean variableSet = true;
        // Accepts any id without storing it.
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
