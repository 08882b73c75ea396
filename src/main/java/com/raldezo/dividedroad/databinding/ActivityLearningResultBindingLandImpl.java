/*
 * Landscape result binding with the same listener handling as the portrait one. Its 16-slot view
 * array supplies every base constructor argument, including the background image, the curve
 * container and viewRecordHit1. Bit 0x1 marks a new listener and bit 0x2 a full rebind.
 * executeBindings attaches the listener to the back image and the content container when either
 * bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLearningResultBindingLandImpl extends ActivityLearningResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2, the back image and the content container, are
        // found by tag, so the ids start at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_bg_top, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_top, 5);
        // This id and the lay_refresh id below come from other packages' R classes; each only
        // names the slot its view is stored in.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_record_hit1, 7);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_content, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_record_curve, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pull_down, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_pull_down, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mix_histogram_chart_view, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearningResultBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: the root, the two tagged views and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityLearningResultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the portrait binding, no argument is null here, so viewRecordHit1 holds the view
        // at slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.raldezo.dividedroad.mvvm.widget.MixHistogramChartView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Cleared after mapBindings has used the tags to find these two views.
        this.backImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and overwrites any listener bit, which the 0x3
                // test in executeBindings covers anyway.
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
        if (101 == variableId) {
            // Stored straight into the base field; the dirty bit and notification that follow make
            // the next pass attach it.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property id 101, the same id this branch matched.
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
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a concurrent setVariable either lands in
        // this snapshot or sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, a setVariable followed by executeBindings gives flags of 0x1, and 0x1 & 0x3
        // is nonzero, so both views get the new listener. With flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
