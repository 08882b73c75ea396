/*
 * Binds the landscape competition list: a HorizontalScrollView root holding a content
 * RelativeLayout, a RecyclerView and a MatchProgressView. It shares its base class with the
 * portrait binding. It passes null for rlBg and scrollRoot, which this layout lacks, and fills
 * horizontalScroll and rlContent instead. Variable id 101 is accepted and dropped, and
 * executeBindings only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.MatchProgressView;

public class FragmentCompetitionListBindingLandImpl extends FragmentCompetitionListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        // Slots 2 and 3 use the same ids as in portrait; slot 1 here is rl_content, where portrait
        // has rl_bg.
        sViewsWithIds.put(R.id.pv_progress, 3);
    }

    public FragmentCompetitionListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCompetitionListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[0]
            , (MatchProgressView) bindings[3]
            , null
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , null
            );
        // horizontalScroll is slot 0, the root, so in this variant it is non-null although the
        // base marks it @Nullable.
        this.horizontalScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; requestRebind then schedules executeBindings, which
                // resets the flags to 0.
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
        // The same id 101 as in portrait is accepted, so either orientation takes the listener.
        if (101 == variableId) {
            // the listener is accepted but not bound to any view
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            // Any other id gives false, so the caller learns that the variable does not exist
            // here.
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
