/*
 * Concrete binding for the reset-password layout. A static table maps thirteen view ids to slots 1
 * to 13, mapBindings fills a fourteen-slot array from the root, and the private constructor casts
 * the slots into the parent's thirteen view parameters. It then sets up the root layout and marks
 * a rebind pending. The rebind itself only clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityShopVipResetPwBindingImpl extends ActivityShopVipResetPwBinding  {

    // view ids mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 (view_logo) is a plain View, while the clear icons at slots 8 and 12 are
        // ImageViews. Each cast in the constructor must agree with the widget type in the layout.
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.view_logo, 4);
        sViewsWithIds.put(R.id.tv_init_pw, 5);
        sViewsWithIds.put(R.id.tv_pw_title, 6);
        sViewsWithIds.put(R.id.et_pw, 7);
        sViewsWithIds.put(R.id.iv_pwd_clear, 8);
        sViewsWithIds.put(R.id.tv_pw_tip, 9);
        sViewsWithIds.put(R.id.tv_pw_confirm_title, 10);
        sViewsWithIds.put(R.id.et_pw_confirm, 11);
        sViewsWithIds.put(R.id.iv_pwd_confirm_clear, 12);
        sViewsWithIds.put(R.id.tv_ok, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShopVipResetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityShopVipResetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's third view parameter is etPwConfirm, so slot 11 (et_pw_confirm) follows
        // slot 7 (et_pw). Slot 4 is passed last and becomes viewLogo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the parent constructor returns, so the all-ones
                // initial value is already set when the constructor calls this and replaces it
                // with 1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched here. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
