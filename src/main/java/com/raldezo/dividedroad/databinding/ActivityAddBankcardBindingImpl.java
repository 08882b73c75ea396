/*
 * Binds a BankCardModel and a click listener to a bank card form in both directions. Model getters
 * fill three edit fields, the submit text and the captcha text, and they set the enabled state of
 * three views. Three inverse listeners copy typed text back into the model's setters. setVariable
 * and onChangeViewModel only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the object lock and then updates the views whose bits were set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityAddBankcardBindingImpl extends ActivityAddBankcardBinding  {

    /**
     * Ids of views with no bound expression, mapped to slots 9 to 12 in the 13-slot bindings
     * array. Slots 0 to 8 are the root and the views found by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 9);
        sViewsWithIds.put(R.id.tv_bankcard_num_tag, 10);
        sViewsWithIds.put(R.id.tv_bankcard_ph_num_tag, 11);
        sViewsWithIds.put(R.id.tv_yzm_tag, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 8 has no field in the parent class, so it is held here. It receives the
     * click listener, and canSubmitCard decides whether it is enabled.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Run by the text watcher on accountNoEdit. It reads the current text and hands it to
     * setAccountNo when a model is set. Without a model, the text stays only in the view.
     */
    public androidx.databinding.InverseBindingListener accountNoEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNoEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccountNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same steps for accountPhoneEdit, passing the text to setAccountPhone.
     */
    public androidx.databinding.InverseBindingListener accountPhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountPhoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccountPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same steps for verificationCodeEdit, passing the text to setVerificationCode.
     * Reading the model before the null flag is declared does not change the outcome.
     */
    public androidx.databinding.InverseBindingListener verificationCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCodeEdit);
            com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setVerificationCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view for 13 slots. It uses sViewsWithIds for the views that have
     * only plain ids.
     */
    public ActivityAddBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single observed model. Slots go to the parent in its
     * parameter order: for example, slot 2 becomes submitText, slot 6 captchaText and slot 7
     * titleText.
     */
    private ActivityAddBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The binding tags are cleared once the views are located. setRootTag then links the root
        // view to this binding.
        this.accountNoEdit.setTag(null);
        this.accountPhoneEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.submitText.setTag(null);
        this.titleText.setTag(null);
        this.verificationCodeEdit.setTag(null);
        this.captchaText.setTag(null);
        setRootTag(root);
        // Queues the first bind, which also installs the three text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone. Bit 0x4 is inside both 0x5 and 0x6, so the next pass
     * updates every view and re-attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flag word.
     */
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
     * Returns false and leaves all state unchanged for any other variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        // 35: view model variable
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.BankCardModel) variable;
            // Moves the observer at local slot 0 to the new model, so its later notifications
            // reach onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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

    /**
     * Only local slot 0 exists. A true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.BankCardModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets the model bit. Any other id returns false, so a
     * notification for one named property alone does not refresh the form.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change arriving during the view updates
     * therefore sets a new bit for another pass instead of being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanCaptha = false;
        java.lang.String viewModelAccountNo = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelVerificationCode = null;
        java.lang.String viewModelTitleStr = null;
        java.lang.String viewModelCaptchaHint = null;
        boolean viewModelCanSubmitCard = false;
        com.raldezo.dividedroad.aac.viewmodel.BankCardModel viewModel = mViewModel;
        java.lang.String viewModelAccountPhone = null;

        // 0x5 combines the model bit with invalidate-all. With a null model the strings stay null
        // and both booleans stay false, so the edit fields get null text and titleText,
        // mboundView8 and captchaText are disabled.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canCaptha
                    viewModelCanCaptha = viewModel.getCanCaptha();
                    // read viewModel.accountNo
                    viewModelAccountNo = viewModel.getAccountNo();
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.getTitleStr();
                    // read viewModel.captchaHint
                    viewModelCaptchaHint = viewModel.getCaptchaHint();
                    // read viewModel.canSubmitCard
                    viewModelCanSubmitCard = viewModel.getCanSubmitCard();
                    // read viewModel.accountPhone
                    viewModelAccountPhone = viewModel.getAccountPhone();
                }
        }
        // 0x6 combines a new listener with invalidate-all. The same listener object serves four
        // views and receives the clicked view as its argument.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.captchaText.setOnClickListener(clickListener);
        }
        // TextViewBindingAdapter.setText returns early for unchanged text. Putting back a value
        // that an inverse listener just stored neither resets the field nor starts a loop.
        if ((dirtyFlags & 0x5L) != 0) {
            // canSubmitCard drives both titleText and mboundView8.
            this.titleText.setEnabled(viewModelCanSubmitCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNoEdit, viewModelAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneEdit, viewModelAccountPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCodeEdit, viewModelVerificationCode);
            this.mboundView8.setEnabled(viewModelCanSubmitCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelTitleStr);
            // The enabled state and the text of captchaText come from separate getters, canCaptha
            // and captchaHint.
            this.captchaText.setEnabled(viewModelCanCaptha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaText, viewModelCaptchaHint);
        }
        // The watcher listeners are fixed field objects, so attaching them on invalidate-all alone
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNoEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountPhoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeEditandroidTextAttrChanged);
        }
    }
    /**
     * Every bit is set at construction. The constructor's invalidateAll replaces the value with
     * 0x4 before any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
