/*
 * Locates the title, icon and RecyclerView of a dialog layout and keeps a dirty flag, with no
 * variables or expressions to evaluate. mapBindings fills four slots from sViewsWithIds. The
 * private constructor casts them into the parent's parameters and keeps slot 0 as the root
 * LinearLayout, then registers itself on the root and marks itself dirty. executeBindings only
 * clears mDirtyFlags, which invalidateAll and hasPendingBindings also touch under the instance
 * lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.R;

public class DialogTvScreenServiceOpenHistoryBindingImpl extends DialogTvScreenServiceOpenHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the int id is the key: tv_title and icon resolve through com.raldezo.base.R and
        // rv_content through com.raldezo.dividedroad.R, and each gets its own slot from 1 to 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_content, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogTvScreenServiceOpenHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogTvScreenServiceOpenHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: icon takes bindings[2],
        // rvContent bindings[3] and titleText bindings[1], matching the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
