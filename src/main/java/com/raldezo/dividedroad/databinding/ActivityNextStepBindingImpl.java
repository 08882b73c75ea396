/*
 * Finds the next-step screen's views by id in the inflated root and passes them to
 * ActivityNextStepBinding in that class's parameter order. Nothing is bound: no observables are
 * registered, setVariable accepts any id without storing it, and executeBindings only clears the
 * single dirty bit.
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

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNextStepBindingImpl extends ActivityNextStepBinding {

    /**
     * Slots 1 to 9 are id-only views, with the root at slot 0; lay_refresh resolves through the
     * player library's R class while the other ids use the app's R.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rcv_list, 4);
        sViewsWithIds.put(R.id.srl_layout_foot, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.sl, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityNextStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityNextStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in its parameter order (bottom layout, refresh layout, list,
        // shadow layout, footer, header, toolbar, hint, ok), not in slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (ShadowLayout) bindings[8]
            , (ClassicsFooter) bindings[5]
            , (ClassicsHeader) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll marks one pass as owed, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it just records that a pass is owed.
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
        // Every variable id is accepted and discarded, so callers get true even for names this
        // layout lacks.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can ever need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flag, and hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
