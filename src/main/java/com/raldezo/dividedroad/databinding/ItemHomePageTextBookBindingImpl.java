/*
 * Binding for the home textbook row, which has no variables. It locates the scroll view and three
 * text views through viewIdToIndex, hands them to the base class, and tracks only whether a first
 * pass is pending. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * has nothing to write, so it only clears that bit, after which hasPendingBindings reports false.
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

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.discretescrollview.DiscreteScrollView;

public class ItemHomePageTextBookBindingImpl extends ItemHomePageTextBookBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.cv_text_book, 1);
        viewIdToIndex.put(R.id.tv_book_sum, 2);
        viewIdToIndex.put(R.id.tv_video_sum, 3);
        viewIdToIndex.put(R.id.tv_book_bag_btn, 4);
    }

    public ItemHomePageTextBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private ItemHomePageTextBookBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count 0 reserves no observable slots, because nothing in this layout is watched.
        super(bindingComponent, view, 0, (DiscreteScrollView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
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
        // Reports every variable id as handled without storing the value, since the class has no
        // variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
