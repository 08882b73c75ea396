/*
 * Connects an inflated login layout to the view fields of ActivityLoginNewBinding without binding
 * any expression. The static table tells mapBindings which array slot each resource id fills, and
 * the private constructor casts those slots and hands them to the superclass constructor.
 * mDirtyFlags only records whether a rebind is pending: setVariable, onFieldChange and
 * invalidateAll mark work, and executeBindings just clears it. The constructor calls invalidateAll
 * last, so the first frame always has one pending pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    /**
     * Maps each layout resource id to its slot in the bindings array. Slots 1 to 32 are listed and
     * slot 0 is left for the root, so this table and the 33 passed to mapBindings must change
     * together when a view is added.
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
     * Root FrameLayout taken from slot 0; it is not passed to the superclass, so only this class
     * holds it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root and fills a 33-element array, one slot per index in sViewsWithIds
     * plus slot 0 for the root, before the private constructor runs.
     */
    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The position of each argument, not its slot number, decides which superclass field gets
     * which view. Swapping two slots either silently swaps views or throws ClassCastException. The
     * 1 reserves one observable local field.
     */
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Storing the binding under the dataBinding tag lets the library find this binding again
        // from the root view instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x4 and schedules one pass.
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
                // True from construction until the first executeBindings, and again after any
                // invalidateAll or accepted field change.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the exact bit chosen only matters to
            // hasPendingBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 is handled. Every other id returns false, and no rebind is requested
        // for it.
        switch (localFieldId) {
        case 0 :
            com.raldezo.dividedroad.aac.viewmodel.LoginModel binding = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
            return onChangeBinding(fieldId);
        }
        return false;
    }
    public final boolean onChangeBinding(int fieldId) {
        // Field id 0 stands for a change to the whole observed object: it sets bit 0x1 and returns
        // true. Every other field id is ignored.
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
        // Id 82 is cast to Boolean and id 35 to LoginModel, so passing a value of another type
        // under either id throws ClassCastException. Any other id returns false.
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
