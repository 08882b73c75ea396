/*
 * Shows the ConfigModel's withdrawDay in tvWithdrawDay and keeps it current. Setting variable 35,
 * or a whole-object change on the observed config, sets bit 0x1; invalidateAll sets 0x2.
 * executeBindings then reads withdrawDay and writes the text when either bit is present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutCourseSummaryBindingImpl extends LayoutCourseSummaryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator and the pager are placed by ID. Slot 0 (root) and slot 1
        // (tvWithdrawDay) come from the layout's binding tags.
        sViewsWithIds.put(R.id.mgcind_course, 2);
        sViewsWithIds.put(R.id.vipg_couser, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 待执行绑定的脏标志位
    public long mDirtyFlags = -1L;

    public LayoutCourseSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutCourseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds configModel.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the locating tags, so getTag() on the root and tvWithdrawDay returns null.
        this.tvWithdrawDay.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is part of the 0x3 mask used in
                // executeBindings.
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
        // In this binding, variable id 35 carries the ConfigModel; no other id is accepted.
        if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ConfigModel configModel = (com.raldezo.dividedroad.aac.viewmodel.ConfigModel) variable;
            updateRegistration(0, configModel);
            this.configModel = configModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeConfigModel(int fieldId) {
        // Only a whole-object change (field id 0) marks the text dirty; changes to individual
        // fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock, so a change flagged during the pass leads
            // to another one.
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.viewmodel.ConfigModel configModel = this.configModel;
        java.lang.String withDrawDay = null;

        // Both tests use the same 0x3 mask. A null configModel leaves withDrawDay null, which
        // clears tvWithdrawDay's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (configModel != null) {
                // read configModel.withdrawDay
                withDrawDay = configModel.getWithdrawDay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawDay, withDrawDay);
        }
    }
}
