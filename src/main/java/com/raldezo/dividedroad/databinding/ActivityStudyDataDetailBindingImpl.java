/*
 * Binds one click listener to the seven clickable views of the study data detail screen. The
 * constructor maps the tree into a 16-slot array and passes the views to
 * ActivityStudyDataDetailBinding. It then clears the tags of the views that take the listener,
 * tags the root and requests a full pass. setVariable() records a new listener as bit 0x1.
 * executeBindings() takes and clears the bits under the lock, then sets or replaces the listener
 * on all seven views together.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityStudyDataDetailBindingImpl extends ActivityStudyDataDetailBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // tv_day takes slot 15, the last of the 16 slots that the constructor asks mapBindings()
        // for, and becomes tvDay.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_day, 15);
        // Unbound views take indexes 8 to 14, after root 0 and bound views 1 to 7; the array size
        // 15 passed to mapBindings() covers index 14.
        viewIdMap.put(R.id.ll_title, 8);
        viewIdMap.put(R.id.sub_view, 9);
        viewIdMap.put(R.id.cl_title_bar, 10);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 11);
        viewIdMap.put(R.id.cl_date_select, 12);
        viewIdMap.put(R.id.ll_nav, 13);
        // The view pager is looked up by vp_content and exposed as vpContent.
        viewIdMap.put(R.id.vp_content, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStudyDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private ActivityStudyDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 hold the views whose tags are cleared below; the other slots come from
        // viewIdMap. The order must match the superclass parameters, so swapping two casts hands
        // views to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectTime.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvWeek.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and is part of the 0x3 mask in executeBindings(), so the
                // first pass sets the listener even if setVariable() was never called.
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
        // Only variable id 101 is accepted; any other id returns false and leaves the flags
        // unchanged.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a listener set mid-pass marks 0x1 again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 数据
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setVariable(101, l), dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all seven
        // views get l. A pass with no bits set leaves them untouched.
        long dirtyFlagsMapping = dirtyFlags & 0x3L;
        // setting listeners
        if (dirtyFlagsMapping != 0) {
            // 点击事件绑定
            this.backIcon.setOnClickListener(clickListener);
            // A null listener is passed to setOnClickListener as is, which removes any listener
            // these views had.
            this.shareIcon.setOnClickListener(clickListener);
            this.prevIcon.setOnClickListener(clickListener);
            this.nextIcon.setOnClickListener(clickListener);
            this.tvSelectTime.setOnClickListener(clickListener);
            this.toolbarTitle.setOnClickListener(clickListener);
            this.tvWeek.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
