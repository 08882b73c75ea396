/*
 * Binds the select-area layout: mapBindings fills a 3-slot array with the root LinearLayout,
 * areaTitle and recyclerview, then the constructor stores the root and marks everything dirty. It
 * tracks one observed field, number 0, which onFieldChange passes to onChangeVm. A change to that
 * field sets bit 0 of mDirtyFlags, while invalidateAll sets bit 2. executeBindings clears all bits
 * without updating any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class NewFragmentSelectAreaLayoutBindingImpl extends NewFragmentSelectAreaLayoutBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaTitle, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    public NewFragmentSelectAreaLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NewFragmentSelectAreaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the one onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The field initializer below has already set all bits before this body runs, and
        // invalidateAll then replaces them with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Both known variables are only type-checked; nothing is bound from them.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // A value of the wrong type for id 101 or 35 throws ClassCastException, while null
                // passes the cast. Any other id returns false.
                switch(variableId) {
                    case 101 : {
                        android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
                        break;
                    }
                    case 35 : {
                        com.raldezo.base.aac.viewmodel.SelectModel vm = (com.raldezo.base.aac.viewmodel.SelectModel) variable;
                        break;
                    }
                    default:
                        return false;
                }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // The cast throws ClassCastException if field 0 reports anything but a
                // SelectModel.
                com.raldezo.base.aac.viewmodel.SelectModel vm = (com.raldezo.base.aac.viewmodel.SelectModel) object;
                return onChangeVm(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0, so bit 2 from invalidateAll is kept: 4 becomes 5. Returning
                    // true tells the library a rebind is needed.
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor then brings it to 4 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
