/*
 * Concrete binding for the search-by-date screen, which has no variables. It locates seven views,
 * hands six of them to the parent constructor and keeps the root. Its dirty bit only records that
 * a rebind was requested. executeBindings clears the bit and writes nothing, and setVariable
 * accepts every id without storing a value.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchResultByDateBindingImpl extends ActivitySearchResultByDateBinding {

    /**
     * Every non-root view is found by id here, in slots 1 to 6, so only the root's tag needs
     * clearing.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    static {
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_course_count, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
    }

    public ActivitySearchResultByDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySearchResultByDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: refresh layout 5, list
        // 6, toolbar 1, course count 4, date 3, title 2. Swapping two casts of the same type would
        // compile but bind the wrong view.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6], (Toolbar) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }


            return false;

        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the scheduled pass clears it.
            this.dirtyFlags = 1L;

        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
