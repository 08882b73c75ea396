/*
 * Binds a challenge topic layout in which three views share one click listener; everything else is
 * only looked up and exposed. The constructor fills a 22-slot array with mapBindings, passes the
 * views to the superclass in parameter order, keeps slot 0 again as contentLayout and calls
 * invalidateAll. Setting the clickListener variable sets bit 0 of mDirtyFlags, and invalidateAll
 * sets bit 1. executeBindings reapplies the listener when either bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentChallengeTopicBindingImpl extends FragmentChallengeTopicBinding  {

    /**
     * Slots 4 to 21 are found by these IDs, drawn from several resource classes. Slots 0 to 3 are
     * the views the constructor reads by position.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_loading, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_background, 7);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_result, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_method, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_method, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_level, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_level, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_pay, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_info, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_crystal, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_number, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_my_crystal_number, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_target, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentChallengeTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentChallengeTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position. Slot 0 is passed as
        // rootLayout and is also kept below as contentLayout, so both refer to one view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[21]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.actionLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        // Tags root with this binding so it can be found from the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside the 0x3 mask, so the first pass attaches the current listener.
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
        // clickListener
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a listener set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Only these three views get the listener; the handler can tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
