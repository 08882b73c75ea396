/*
 * Finds 31 views in the inflated layout, hands them to FragmentExerciseTopicBinding, and applies
 * one click listener to five of them. setVariable stores the listener and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both then request a rebind. executeBindings takes and clears
 * mDirtyFlags under the instance lock and sets the listener on the views if either bit was set.
 * Each access to mDirtyFlags inside a method happens within synchronized(this).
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

import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentExerciseTopicBindingImpl extends FragmentExerciseTopicBinding   {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 1 to 3 are absent
     * here because those views are found through their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final ConstraintLayout mRootView;

    // 0x1: click listener changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    static {
        // Insertion order doesn't matter, since the value is the slot index. Every slot from 4 to
        // 30 appears once, and the largest, 30, is why mapBindings is asked for 31 entries.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_pay, 30);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_my_balance, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_currency, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_price, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_start, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_get_crystal, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.layout_pay_info, 24);
        sViewsWithIds.put(R.id.lay_refresh, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_loading, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_content, 7);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_result, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_method, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_method, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_level, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_level, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_operate, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_pay, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_info, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_crystal, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pay_crystal_number, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_my_crystal_number, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_start_now, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_target, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 23);
    }

    public FragmentExerciseTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an Object array of 31 slots, with the root at index
        // 0, which the private constructor then distributes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentExerciseTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts follow
        // the superclass parameter order, not slot order: the first view passed is slot 7
        // (cl_content). A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[7]
              , (ConstraintLayout) bindings[16]
              , (ImageView) bindings[18]
              , (ImageView) bindings[3]
              , (SmartRefreshLayout) bindings[4]
              , (LinearLayout) bindings[13]
              , (LinearLayout) bindings[11]
              , (LinearLayout) bindings[1]
              , (LinearLayout) bindings[9]
              , (LinearLayout) bindings[21]
              , (ClassicsFooter) bindings[23]
              , (ClassicsHeader) bindings[5]
              , (TextView) bindings[2]
              , (TextView) bindings[14]
              , (TextView) bindings[12]
              , (TextView) bindings[20]
              , (TextView) bindings[15]
              , (TextView) bindings[17]
              , (TextView) bindings[19]
              , (TextView) bindings[10]
              , (TextView) bindings[22]
              , (TextView) bindings[8]
              , (ReadingLoadingView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
              );
        // Clears the layout tags on the views located by tag rather than id, and on the root, once
        // mapping no longer needs them.
        this.ivAction.setTag(null);
        this.llAction.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding as a tag on the root, so code holding only the root view can
        // retrieve the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass applies the listener, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That value still passes
        // the 0x3 mask in executeBindings, so the listener is still applied.
        synchronized(this) {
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

    /**
     * No observable fields were registered, so a field change never triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts only variable id 101 and stores the value as the click listener. Any other id
     * returns false, telling the caller the layout lacks that variable. A value that isn't a
     * View.OnClickListener throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (101 == variableId) {
            mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setVariable arriving after this sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener jClickListener = mClickListener;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // current listener (null until set) is applied. After setVariable(101, l) the flags are
        // 0x1, so l goes to all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAction.setOnClickListener(jClickListener);
            this.llAction.setOnClickListener(jClickListener);
            this.tvAction.setOnClickListener(jClickListener);
            this.llPay.setOnClickListener(jClickListener);
            this.tvGetCrystal.setOnClickListener(jClickListener);
        }
    }
}
