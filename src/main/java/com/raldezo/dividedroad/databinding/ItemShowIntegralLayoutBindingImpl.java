/*
 * Binds a row from an IntegralListResponse, showing its mark, config name and create time.
 * setVariable also registers the response in observable slot 0, so later property-change
 * notifications reach onFieldChange and set the same 0x1 bit that setVariable sets. invalidateAll
 * uses 0x4 to mean all. executeBindings snapshots and clears the bits under the lock, then
 * rewrites all three texts when 0x1 or 0x4 is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.aac.model.response.IntegralListResponse;

public class ItemShowIntegralLayoutBindingImpl extends ItemShowIntegralLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreateTime;

    // state
    public long dirtyFlags = -1L;

    public ItemShowIntegralLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, found through binding tags because no id table exists: root at 0,
        // tvConfigName at 1, tvCreateTime at 2 and tvMark at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemShowIntegralLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field so that slot 0 exists for updateRegistration to watch the
        // response.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvCreateTime.setTag(null);
        this.tvMark.setTag(null);
        this.tvConfigName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            // accepted but not bound by this layout
            android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) variable;
        } else if (35 == variableId) {
            IntegralListResponse integralListResponse = (IntegralListResponse) variable;
            // Moves the slot 0 listener from the previous response to this one, so notifications
            // from the old object no longer mark this row dirty.
            updateRegistration(0, integralListResponse);
            this.integralListResponse = integralListResponse;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so every report here comes from the response;
            // the cast only checks its type.
            case 0 :
                IntegralListResponse integralListResponse = (IntegralListResponse) object;
                return onChangeIntegralListResponse(fieldId);
        }
        return false;
    }

    public final boolean onChangeIntegralListResponse(int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id returns false and leaves the flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntegralListResponse integralListResponse = this.integralListResponse;
        java.lang.String integralListResponseMark = null;
        java.lang.String markText = null;
        java.lang.String configNameText = null;
        java.lang.String createTimeText = null;

        // Mask 0x5 is the response bit 0x1 plus the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (integralListResponse != null) {
                    // read integralListResponse.mark
                    integralListResponseMark = integralListResponse.getMark();
                    // read integralListResponse.configName
                    configNameText = integralListResponse.getConfigName();
                    // read integralListResponse.createTime
                    createTimeText = integralListResponse.getCreateTime();
                }


                // Each value passes through EmptyUtil.nullToEmpty before display, including the
                // nulls left when the response itself is null.
                markText = EmptyUtil.nullToEmpty(integralListResponseMark);
                configNameText = EmptyUtil.nullToEmpty(configNameText);
                createTimeText = EmptyUtil.nullToEmpty(createTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvMark, markText);
            TextViewBindingAdapter.setText(this.tvConfigName, configNameText);
        }
    }
}
