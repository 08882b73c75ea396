/*
 * Implements the same base binding from a 10-slot array and passes null for every view this layout
 * does not have. It keeps the single click-listener variable and the same dirtyFlags scheme:
 * setVariable and invalidateAll set bits under the lock, and executeBindings snapshots and clears
 * them. The listener is then applied to ivBack alone.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentFreePracticeTopicBindingLandImpl extends FragmentFreePracticeTopicBinding {

    /**
     * Slots 2–9 come from ids here. Slot 1 is ivBack, which has no entry and has its tag cleared
     * in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_loading, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_empty, 5);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_content, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_hint_2, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 leaves every bit pending until invalidateAll replaces it with bit 1.
     */
    public long dirtyFlags = -1;

    public FragmentFreePracticeTopicBindingLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // The count 10 covers slot 9, the highest index in sViewsWithIds.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private FragmentFreePracticeTopicBindingLandImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The eight nulls fill the positions where FragmentFreePracticeTopicBindingImpl passes its
        // slots 1, 2 and 11 through 16. Those include llEmpty and tvEmpty, so those fields are
        // null here: this class neither clears their tags nor sets their listener, and code using
        // it must check them before use.
        super(dataBindingComponent, rootView, 0, (ConstraintLayout) bindings[5], null, null, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], null, (RecyclerView) bindings[7], (ClassicsFooter) bindings[9], (ClassicsHeader) bindings[3], null, (TextView) bindings[8], null, null, null, null, (TextView) bindings[6], (ReadingLoadingView) bindings[4]);
        ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit and lies inside mask 3, so the next executeBindings
            // reapplies the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 carries the listener, and its value must be a View.OnClickListener. Other ids
        // return false and leave the flags alone.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked block keeps any bit set by a concurrent
            // setVariable for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // bit 0: click listener changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // The listener is passed through as it is, so a null value replaces any listener set
            // earlier.
            ivBack.setOnClickListener(clickListener);
        }
    }
}
