/*
 * Binds a rank list screen whose RecyclerView is filled from a ListModel. mapBindings fills six
 * slots: 0 is the root, 1 to 4 are the views in sViewsWithIds, and 5 is the RecyclerView, which
 * has no id entry and is kept privately. setVariable stores either the ListModel or the click
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags and, when that bit was set and a list is present, passes RecyclerView, model and listener
 * to BindUtil.bindNormalList.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutStudyRankFragmentBindingImpl extends LayoutStudyRankFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.not_data_layout, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_text, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.not_data_container, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // The rank list (binding_5), filled from the list variable (35) with the click variable (101).
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    private com.raldezo.dividedroad.aac.viewmodel.ListModel mList;
    @Nullable
    private View.OnClickListener mClickListener;

    public LayoutStudyRankFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 and index 5 are read by the constructor alongside the four id-mapped
        // views, so the size must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStudyRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 follow the base constructor's parameter order; each cast must match the
        // view actually at that slot.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No base field declares the RecyclerView, so it stays private and is reached only through
        // executeBindings.
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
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
        // Id 35 is cast to ListModel; a value of another type passed with this id throws
        // ClassCastException here.
        if (35 == variableId) {
            this.mList = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
        } else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        // Either recognised id sets bit 0x1 and schedules a rebind; an unknown id leaves the flags
        // alone and returns false.
        if (variableSet) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy then clear under the lock: a setVariable arriving after this point sets the bit
            // again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: mList set and mClickListener never set gives dirtyFlags 0x1, and bindNormalList
        // receives a null listener. With mList null the call is skipped and the RecyclerView keeps
        // whatever state it had.
        if ((dirtyFlags & 0x1L) != 0 && mList != null) {
            // The third argument is always null from this class.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.mboundView5, mList, null, mClickListener);
        }
    }

    /**
     * All ones initially; the constructor's invalidateAll sets it to 0x1, so the first bind pass
     * attempts the list bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
