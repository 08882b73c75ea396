/*
 * Binds the distribution-course layout, which has no variables. The static table gives the
 * toolbar, refresh layout, its header, the list and its footer slots 1 to 5. The constructor casts
 * those slots to the base class's parameters and stores the root from slot 0. After tagging the
 * root and requesting a first pass, the dirty-flag methods only set and clear one bit, since
 * nothing is copied into views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//分销课程
public class ActivityDistributionCourseBindingImpl extends ActivityDistributionCourseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar and list ids come from the app's R class, while lay_refresh is taken from
        // the player module's R class.
        sViewsWithIds.put(R.id.toolbar_view, 1);
        // Slot numbers must match the casts in the constructor, for example lay_refresh at slot 2
        // becomes layRefresh.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rcv_list, 4);
        sViewsWithIds.put(R.id.srl_layout_foot, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDistributionCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at index 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDistributionCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, and the cast order follows the base constructor, so
        // the footer at slot 5 is passed before the header at slot 3.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (ClassicsFooter) bindings[5]
                , (ClassicsHeader) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
