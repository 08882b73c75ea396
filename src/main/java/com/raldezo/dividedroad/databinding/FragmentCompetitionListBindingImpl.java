/*
 * Binds the portrait competition list: a ScrollView root holding a background RelativeLayout, a
 * RecyclerView and a MatchProgressView. Views are collected into a four-slot array and passed to
 * FragmentCompetitionListBinding, with null for the horizontal-scroll and content fields that this
 * layout lacks. Variable id 101 is accepted and any other id is rejected. No expression reaches a
 * view, so executeBindings only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.MatchProgressView;

public class FragmentCompetitionListBindingImpl extends FragmentCompetitionListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        // Slots 1 to 3 come from these ids; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.pv_progress, 3);
    }

    public FragmentCompetitionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCompetitionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (MatchProgressView) bindings[3]
            , (RelativeLayout) bindings[1]
            , null
            , (RecyclerView) bindings[2]
            , (ScrollView) bindings[0]
            );
        // scrollRoot is slot 0, the root, so its tag is the one cleared here.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it keeps hasPendingBindings true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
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
        // Accepting id 101 lets a caller hand the shared click-listener variable to either
        // orientation without a false result.
        if (101 == variableId) {
            // the listener is accepted but not bound to any view
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            // Returning false tells the caller that this layout has no variable with the given id.
            variableSet = false;
        }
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
