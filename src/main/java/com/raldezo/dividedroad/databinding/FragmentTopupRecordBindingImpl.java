package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

/**
 * 充值记录
 */
public class FragmentTopupRecordBindingImpl extends FragmentTopupRecordBinding {

    /**
     * Root view from slot 0 of the bindings array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Entries come from two R classes; the slot numbers must match the casts in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * All bits set so the binding starts out pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // lay_refresh comes from a different R class than the other ids.
        sViewIds.put(R.id.lay_refresh, 1);
        sViewIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewIds.put(com.raldezo.dividedroad.R.id.rv_content, 3);
        sViewIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 4);
    }

    public FragmentTopupRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _view) {
        // 5 slots: the root plus 1 to 4.
        this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 5, null, sViewIds));
    }

    private FragmentTopupRecordBindingImpl(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
        // Slot 1 is the refresh layout, 3 the list, 4 the footer and 2 the header, in superclass
        // parameter order.
        super(bindingComponent, _view, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[3], (ClassicsFooter) bindings[4], (ClassicsHeader) bindings[2]);

        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        _view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout binds no variables.
     */
    @Override
    public void executeBindings() {
        // Nothing to bind; this only clears the pending state, under the same lock that hasPendingBindings() and
        // invalidateAll() use.
        synchronized (this) {
            // 清除dirtyFlags
            dirtyFlags = 0;
        }
    }

    /**
     * Returns whether bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is used for the full rebind here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Handles a change of an observed field; this layout observes none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets a layout variable by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

}
