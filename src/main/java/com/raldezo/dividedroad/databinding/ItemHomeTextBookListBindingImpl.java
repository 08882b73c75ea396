/*
 * Binding for a textbook list item with cover, logo, title and select views but no variables. The
 * constructor maps the five views, passes four of them to the base and keeps the root.
 * invalidateAll then sets the lone dirty bit and requests a rebind. executeBindings only clears
 * that bit, because no view takes a value from data.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;

public class ItemHomeTextBookListBindingImpl extends ItemHomeTextBookListBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.cv_cover, 1);
        viewIdToIndex.put(R.id.iv_logo, 2);
        viewIdToIndex.put(R.id.tv_book_title, 3);
        viewIdToIndex.put(R.id.tv_select, 4);
    }

    public ItemHomeTextBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private ItemHomeTextBookListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShadowLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and reports it as handled. The layout declares no variables, so
        // nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
