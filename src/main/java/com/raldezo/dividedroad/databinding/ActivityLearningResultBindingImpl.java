/*
 * Portrait result binding. It fills the shared base fields from a 13-slot view array, passes null
 * for the views its layout lacks, and binds one click listener. setVariable with id 101 stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings then attaches the listener to the
 * back image and the content container.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLearningResultBindingImpl extends ActivityLearningResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the back image and the content container, are not listed because they are
        // found by tag; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_top, 4);
        // This id and the next come from other packages' R classes; only the slot each one maps to
        // matters.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 5);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_content, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pull_down, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_pull_down, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mix_histogram_chart_view, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearningResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root, the two tagged views and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLearningResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. The three nulls fill ivBgTop,
        // llRecordCurve and viewRecordHit1, so viewRecordHit1 is null for this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[2]
            , (com.raldezo.dividedroad.mvvm.widget.MixHistogramChartView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , null
            );
        // The tags are cleared only after mapBindings has used them; these two views later receive
        // the listener.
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
                // 0x2 is the full-rebind bit, and 0x1 is the listener bit.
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
            // Writes the base field directly rather than through a setter, then marks bit 0x1.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            // Any id other than 101 is refused and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a listener set during this pass
        // is picked up on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. Both
        // views then get the current listener, which is null if setVariable has not run yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
