/*
 * Binds the refresh-and-list layout by letting ViewDataBinding.mapBindings walk the root view into
 * a five-slot array indexed by the ids in sViewsWithIds, then handing those slots to the abstract
 * parent. The only binding state is mDirtyFlags: invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() resets it without touching any view, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentEverydayQuestionsBindingImpl extends FragmentEverydayQuestionsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so ids use 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_list, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 4);
    }

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentEverydayQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to cover the highest slot in sViewsWithIds, 4, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentEverydayQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 1 is the refresh layout, 3 the list, 4
        // the footer and 2 the header.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[3], (ClassicsFooter) bindings[4], (ClassicsHeader) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Storing this object under the library's dataBinding tag id lets the binding be looked up
        // from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Marks the binding dirty and schedules the first executeBindings() pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags; the lock pairs
        // with the write in invalidateAll() and the read in hasPendingBindings().
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, because the constructor declares zero local fields, so no observed change can
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        return true;
    }
}
