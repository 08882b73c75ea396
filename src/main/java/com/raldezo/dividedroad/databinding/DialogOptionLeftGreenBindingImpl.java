/*
 * Binds the left-green option dialog layout without variables. It maps five views, passes four to
 * the base class, keeps the root LinearLayout, and tags the root with this binding. invalidateAll
 * sets 0x1, hasPendingBindings reports it, and executeBindings clears it without updating views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogOptionLeftGreenBindingImpl extends DialogOptionLeftGreenBinding  {

    /**
     * The slots differ from DialogOptionBindingImpl: sure is slot 2 and cancel is slot 3 here.
     * Code moved between the two must follow each file's own map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public DialogOptionLeftGreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogOptionLeftGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 4 goes first, followed by cancel, content and sure, matching the base
        // constructor's order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
