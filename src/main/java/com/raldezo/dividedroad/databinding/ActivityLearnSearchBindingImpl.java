/*
 * Concrete search-screen binding whose only variable is a click listener. setVariable stores it,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits and sets the
 * listener on four icon views when 0x1 or the full-invalidation bit 0x2 is present. The other
 * views are only located and handed to the base class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityLearnSearchBindingImpl extends ActivityLearnSearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 5 to 14; slots 1 to 4 hold the four clickable icons, which are found
        // without this table, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 5);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ed_search, 7);
        sViewsWithIds.put(R.id.cl_search_history, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.cl_search_result, 10);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 11);
        sViewsWithIds.put(R.id.srl_layout_header, 12);
        sViewsWithIds.put(R.id.rv_search_result, 13);
        sViewsWithIds.put(R.id.srl_layout_foot, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLearnSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, four icons and ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLearnSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Only the four icons, which carry the click binding, and the root have their tags reset.
        this.backButton.setTag(null);
        this.ivClear.setTag(null);
        this.deleteButton.setTag(null);
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass after construction sets the
                // listener, still null until setVariable, on all four icons.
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
        // 101 is the click listener id; any other id returns false without changing state.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable here, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a listener set during the pass raises
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: setVariable(101, l) leaves 0x1, and 0x1 & 0x3 is nonzero, so all four icons get
        // l; setting null instead removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(clickListener);
            this.ivClear.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
            this.ivSearch.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
