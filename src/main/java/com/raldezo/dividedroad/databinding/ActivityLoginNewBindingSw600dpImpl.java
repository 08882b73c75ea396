/*
 * Builds the view references of ActivityLoginNewBinding from the Sw600dp login layout and binds no
 * expressions. A static table fixes which slot of the mapBindings array each resource id lands in,
 * and the private constructor casts every slot to its widget type for the superclass. A single
 * flag word tracks pending work: invalidateAll and a field-0 change set bits, and executeBindings
 * resets them to zero. invalidateAll runs at the end of construction, so one pass is queued before
 * the view is first drawn.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityLoginNewBindingSw600dpImpl extends ActivityLoginNewBinding  {

    /**
     * Resource id to array slot, covering slots 1 through 32. Slot 0 is the root and is found
     * separately, which is why the size passed to mapBindings is 33 and must grow with this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.iv_sub_back, 2);
        sViewsWithIds.put(R.id.tv_shop_vip, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_sub_login, 5);
        sViewsWithIds.put(R.id.tv_protocol_1, 6);
        sViewsWithIds.put(R.id.tv_protocol_2, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.et_account, 10);
        sViewsWithIds.put(R.id.line_account, 11);
        sViewsWithIds.put(R.id.tv_phone_unregister, 12);
        sViewsWithIds.put(R.id.flush, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.line_password, 15);
        sViewsWithIds.put(R.id.cb_password_visi, 16);
        sViewsWithIds.put(R.id.et_record, 17);
        sViewsWithIds.put(R.id.cb_record_password, 18);
        sViewsWithIds.put(R.id.tv_forget_password, 19);
        sViewsWithIds.put(R.id.tv_login, 20);
        sViewsWithIds.put(R.id.cb_agree, 21);
        sViewsWithIds.put(R.id.tv_agree_hint, 22);
        sViewsWithIds.put(R.id.tv_agree, 23);
        sViewsWithIds.put(R.id.iv_scroller, 24);
        sViewsWithIds.put(R.id.ll_vip_sms, 25);
        sViewsWithIds.put(R.id.cl_other_login, 26);
        sViewsWithIds.put(R.id.tv_other_login, 27);
        sViewsWithIds.put(R.id.tv_sms, 28);
        sViewsWithIds.put(R.id.tv_password, 29);
        sViewsWithIds.put(R.id.tv_wechat, 30);
        sViewsWithIds.put(R.id.tv_qq, 31);
        sViewsWithIds.put(R.id.frag, 32);
    }
    /**
     * The layout's root FrameLayout from slot 0, kept only in this subclass.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Fills a 33-slot array from the view tree, then delegates to the private constructor that
     * casts the slots.
     */
    public ActivityLoginNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Argument order must match the superclass constructor's parameter list exactly, since a wrong
     * slot here either throws ClassCastException or hands a field the wrong view. The 1 tells
     * ViewDataBinding to reserve one local observable field.
     */
    private ActivityLoginNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the library can return it for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because field initializers have already run, this overwrites the all-ones default with
        // 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reports pending work whenever any flag bit is set. This holds from construction
                // until the first pass, and after each later invalidation.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only nonzero matters here, since executeBindings reads no individual bit in this
            // class.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Changes under any local field other than 0 return false and leave the flags untouched.
        switch (localFieldId) {
        case 0 :
            com.raldezo.dividedroad.aac.viewmodel.LoginModel binding = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
            return onChangeBinding(fieldId);
        }
        return false;
    }
    public final boolean onChangeBinding(int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // both variables are accepted but not stored or bound
        boolean variableSet = true;
        // Two ids return true and any other returns false. The casts still run, so a value of the
        // wrong type for id 82 or 35 raises ClassCastException.
        if (82 == variableId) {
            Boolean loading = (Boolean) variable;
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.LoginModel binding = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
