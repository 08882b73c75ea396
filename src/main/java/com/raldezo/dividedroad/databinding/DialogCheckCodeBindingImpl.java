/*
 * Binds the check-code dialog layout: the constructor collects views into a 14-slot array, passes
 * them to the base class and schedules a first bind. setVariable registers the login model for
 * change callbacks. setVariable, invalidateAll and whole-object model changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock, then copies the captcha hint and canCaptcha onto sendCodeText, or null and false when no
 * model is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.mvvm.widget.LastInputEditText;

/**
 * Binding for the check-code dialog; only sendCodeText is driven by data, from the login model's
 * captcha hint and canCaptcha flag.
 */
public class DialogCheckCodeBindingImpl extends DialogCheckCodeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root and slot 1 is sendCodeText, which is found by tag instead of id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: code_input in slot 5
        // is passed on as the LastInputEditText, and iv_back in slot 2 as the AppCompatImageView.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_error, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.code_input, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_check_code, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_login, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_hint, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_phone, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_tip, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_title, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_countdown, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_next, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogCheckCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the tagged sendCodeText and slots 2 to 13 listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogCheckCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, local field 0, which setVariable fills
        // with the login model.
        super(bindingComponent, root, 1
            , (LastInputEditText) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find sendCodeText, so the tag is not read as user
        // data later.
        this.sendCodeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; the 0x3 mask in
                // executeBindings treats both alike, so the model is still read.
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
            // 35 is the binding variable id of the login model
            if (35 == variableId) {
                LoginModel loginModel = (LoginModel) variable;
                // Moves the change listener from any earlier model to this one, or drops it when
                // loginModel is null, so a replaced model no longer marks this binding dirty.
                updateRegistration(0, loginModel);
                this.mLoginModel = loginModel;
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
                LoginModel model = (LoginModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // fieldId 0 is the whole-object change id, as notifyChange sends; it returns true so the
        // base class schedules a rebind, while single-property ids return false and leave
        // sendCodeText as it is until some other rebind runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while the views are
            // written start a new rebind instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginModelGetCanCaptcha = false;
        LoginModel loginModel = mLoginModel;
        String loginModelGetCaptchaHint = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the defaults above stay, so sendCodeText ends up disabled with no
                // text.
                if (loginModel != null) {
                    // read loginModel.captchaHint
                    loginModelGetCaptchaHint = loginModel.getCaptchaHint();
                    // read loginModel.canCaptcha
                    loginModelGetCanCaptcha = loginModel.getCanCaptcha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendCodeText.setEnabled(loginModelGetCanCaptcha);
            // The adapter returns early when the shown characters already equal the hint, so an
            // unchanged hint does not reset the view.
            TextViewBindingAdapter.setText(this.sendCodeText, loginModelGetCaptchaHint);
        }
    }
    // dirty flags: bit 0 = login model changed, bit 1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
