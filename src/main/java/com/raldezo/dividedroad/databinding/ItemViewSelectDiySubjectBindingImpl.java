/*
 * Binds a subject item whose root is a ShadowLayout wrapping a ConstraintLayout, a title and a
 * CustomRecyclerView; the layout exposes no variables. Construction maps the views, clears the
 * root's tag, registers this binding on the root and requests a first bind, which only resets the
 * dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public class ItemViewSelectDiySubjectBindingImpl extends ItemViewSelectDiySubjectBinding  {

    /**
     * ll_item, tv_subject_title and rv_subject_list take slots 1, 2 and 3; the root takes slot 0,
     * giving 4 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_subject_title, 2);
        sViewsWithIds.put(R.id.rv_subject_list, 3);
    }
    // views
    @NonNull
    public final ShadowLayout mboundView0;

    public ItemViewSelectDiySubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemViewSelectDiySubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CustomRecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is kept in this class because the superclass has no field for it.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Accepts any id and stores nothing, as the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock makes hasPendingBindings report false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
