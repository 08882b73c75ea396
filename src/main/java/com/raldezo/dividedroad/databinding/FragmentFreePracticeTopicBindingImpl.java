/*
 * Binds a fragment layout whose views are located once by mapBindings into an 18-slot array, then
 * handed to the base binding in its constructor order. The only variable is a click listener,
 * which setVariable stores and executeBindings pushes onto ivBack, llEmpty and tvEmpty. The calls
 * share state through dirtyFlags: setVariable and invalidateAll set bits under the instance lock,
 * and executeBindings takes a snapshot and clears them before touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FragmentFreePracticeTopicBindingImpl extends FragmentFreePracticeTopicBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1–3 are
     * views with no entry here, whose tags the constructor resets to null, so the ids start at 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_loading, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_empty, 7);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_content, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_hint_2, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_pay, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_info, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_crystal, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_number, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_my_crystal_number, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_target, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to bit 1.
     */
    public long dirtyFlags = -1;

    public FragmentFreePracticeTopicBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // The count 18 has to cover slot 17, the highest index in sViewsWithIds.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 18, null, sViewsWithIds));
    }

    private FragmentFreePracticeTopicBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (ImageView) bindings[13], (ImageView) bindings[3], (SmartRefreshLayout) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[9], (ClassicsFooter) bindings[17], (ClassicsHeader) bindings[5], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[8], (ReadingLoadingView) bindings[6]);
        // The three views that sViewsWithIds does not list, plus the root, have their tags reset
        // to null once they are held in fields.
        ivBack.setTag(null);
        llEmpty.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        tvEmpty.setTag(null);
        // Storing the binding under the library's dataBinding key lets the library recover it from
        // the root view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind (bit 1) so the first executeBindings applies whatever listener is
        // set by then, null included.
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
            // Assignment rather than OR: any pending bits collapse to 2, which still falls inside
            // the mask 3 that executeBindings checks.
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
        // Only id 101 is accepted, and its value must be a View.OnClickListener or the cast
        // throws. Any other id returns false and changes no state.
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
            // Snapshot and reset happen together under the lock, so a setVariable that arrives
            // while the views are being updated sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // bit 0: click listener changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // Example: after construction the flags are 2, and setVariable(101, l) makes them 3.
            // Since 3 & 3 is nonzero, l goes onto all three views and the flags end at 0.
            ivBack.setOnClickListener(clickListener);
            llEmpty.setOnClickListener(clickListener);
            tvEmpty.setOnClickListener(clickListener);
        }
    }
}
