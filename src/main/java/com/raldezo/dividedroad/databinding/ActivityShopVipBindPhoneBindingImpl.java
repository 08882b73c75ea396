/*
 * Concrete binding for the bind-phone layout. The static table assigns fifteen view ids to slots 1
 * to 15, and mapBindings finds those views under the root and fills a sixteen-slot array. The
 * private constructor casts each slot to its widget type and passes it to the parent in parameter
 * order, then sets up the root and marks a rebind pending. Later rebinds only clear the dirty
 * flag, since the layout has no variables or observed fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityShopVipBindPhoneBindingImpl extends ActivityShopVipBindPhoneBinding  {

    // view ids mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is used once, and the constructor reads the same number for the same
        // view. Changing an index here means changing the matching bindings cast below.
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_bind_phone_des, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // This entry uses a raw numeric id instead of an R reference, so it will not follow if
        // resource ids are renumbered. Slot 6 is passed as etPhone.
        sViewsWithIds.put(R.id.ametc, 6);
        sViewsWithIds.put(R.id.iv_phone_clear, 7);
        sViewsWithIds.put(R.id.tv_phone_tip, 8);
        sViewsWithIds.put(R.id.tv_code_title, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.iv_code_clear, 11);
        sViewsWithIds.put(R.id.tv_send_sms, 12);
        sViewsWithIds.put(R.id.tv_code_tip, 13);
        sViewsWithIds.put(R.id.tv_ok, 14);
        sViewsWithIds.put(R.id.tv_bind_phone_tip, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShopVipBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen table entries. A view that is not found
        // leaves its slot null, and the casts pass it on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityShopVipBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's second and third view parameters are etCode and etPhone, so slot 10
        // (et_code) goes before slot 6. The last argument, slot 12 (tv_send_sms), becomes
        // tvSendSms.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout root, which must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind. With zero local fields
        // passed to the parent, there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
