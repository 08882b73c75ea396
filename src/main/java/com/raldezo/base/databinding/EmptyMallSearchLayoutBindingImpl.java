/*
 * Binding for an empty search-result layout with nothing bound. It maps the root and the tv_text
 * view, accepts the listener and response ids without storing them, and its executeBindings only
 * clears the pending flags. After the first pass, hasPendingBindings stays false until
 * invalidateAll sets 0x4 again, because setVariable sets no bit.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class EmptyMallSearchLayoutBindingImpl extends EmptyMallSearchLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps tv_text to slot 1 so mapBindings can find it by id.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EmptyMallSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the tv_text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EmptyMallSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root's tag is cleared once mapped, and the binding is then stored on it under the
        // dataBinding id.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * It starts as -1 until invalidateAll sets 0x4; no other code here sets a bit.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Returns true for ids 101 and 35, so setting them succeeds; any other id gives false.
        boolean variableSet = true;
        // the layout binds neither variable
        if (101 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            EmptyResponse response = (EmptyResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass and ends the pending state; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0x0;
        }
    }
}
