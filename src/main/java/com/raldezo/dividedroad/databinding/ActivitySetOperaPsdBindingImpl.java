/*
 * Concrete two-way binding for the operation-password form. A view model fills the three inputs
 * and the captcha button's text and enabled state, and three inverse listeners copy each edit back
 * into the model. Dirty bit 1 means the model changed, bit 2 a new click listener and bit 4 a full
 * invalidation. setVariable and the model's change callback set the bits, and executeBindings
 * clears them and updates only the matching views. The model sits in observable slot 0, so its
 * notifications arrive through onFieldChange.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.OpModel;

public class ActivitySetOperaPsdBindingImpl extends ActivitySetOperaPsdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Called by the text watcher on etPhone after an edit; it reads the current text and stores it
     * in the model. With no model set, the text stays only in the view.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPhone = TextViewBindingAdapter.getTextString(etPhone);
            OpModel model = ActivitySetOperaPsdBindingImpl.this.mModel;
            // The ternary is just model != null.
            if ((model != null ? (1 != 0) : (0 != 0))) {
                model.setPhone(textPhone);
            }
        }
    };

    /**
     * Same pattern for the password input, stored through setOpeatePassword.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPassword = TextViewBindingAdapter.getTextString(etPassword);
            OpModel model = ActivitySetOperaPsdBindingImpl.this.mModel;
            if ((model != null ? (1 != 0) : (0 != 0))) {
                model.setOpeatePassword(textPassword);
            }
        }
    };

    /**
     * Same pattern for the verification-code input.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCode = TextViewBindingAdapter.getTextString(etVerificationCode);
            OpModel model = ActivitySetOperaPsdBindingImpl.this.mModel;
            if ((model != null ? (1 != 0) : (0 != 0))) {
                model.setVerificationCode(textCode);
            }
        }
    };

    static {
        // Only the title bar and its label are found by id. Slots 1 to 6 are found by binding
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.csl_title, 7);
        sViewsWithIds.put(R.id.tv_base_title, 8);
    }

    public ActivitySetOperaPsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySetOperaPsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passing 1 local field reserves the observable slot that setVariable uses for the model.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[7], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (EditText) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[8], (TextView) bindings[5]);

        this.btnSubmit.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etVerificationCode.setTag(null);
        this.ivBack.setTag(null);

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.btnCaptcha.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;

            // Reset all dirty flag
            this.dirtyFlags = 0L;
        }



        // -- Fields lookup part
        View.OnClickListener clickListener = this.mClickListener;
        // These defaults apply when no model is set: the texts become null and both buttons end up
        // disabled.
        String phone = null;
        String captchaHint = null;
        String password = null;
        boolean canSubmit = false;
        boolean canCaptcha = false;
        String code = null;
        OpModel model = this.mModel;

        // Bit 1 or 4 triggers a reread of all six getters. A model change (flags 1) gives 1 & 5 =
        // 1. A new listener alone (flags 2) gives 0 and leaves the inputs as typed.
        if ((flags & 5L) != 0L) {

            if (model != null) {
                captchaHint = model.getCaptchaHint();
                password = model.getOpeatePassword();
                canSubmit = model.getCanSubmit();
                canCaptcha = model.getCanCaptha();
                code = model.getVerificationCode();
                phone = model.getPhone();
            }


        }

        if ((flags & 5L) != 0L) {

            this.btnSubmit.setEnabled(canSubmit);
            TextViewBindingAdapter.setText(this.etPhone, phone);
            TextViewBindingAdapter.setText(this.etPassword, password);
            TextViewBindingAdapter.setText(this.etVerificationCode, code);
            this.btnCaptcha.setEnabled(canCaptcha);
            TextViewBindingAdapter.setText(this.btnCaptcha, captchaHint);
        }
        // -- Evaluation part
        // Dirty flag value bitset handling
        if ((flags & 6L) != 0L) {
            //执行setOnClickListener（第一个参数）方法
            this.btnSubmit.setOnClickListener(clickListener);
            //执行setOnClickListener（第一个参数）方法
            this.ivBack.setOnClickListener(clickListener);
            //执行setOnClickListener（第一个参数）方法
            this.btnCaptcha.setOnClickListener(clickListener);
        }
        // -- Evaluation part
        // Dirty flag value bitset handling
        if ((flags & 4L) != 0L) {
            // Only a full invalidation (bit 4) attaches the watchers; model and listener changes
            // leave them as they are.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, null, null, null, codeListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches all three masks (4 & 5, 4 & 6 and 4 & 4), so the first pass sets the
            // texts, the listeners and the watchers.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {

            case 0 :
                // Slot 0 is the model registered in setVariable; its field id goes to
                // onModelChanged, which decides whether to rebind.
                return onModelChanged( ((int) fieldId) );
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            // Registering before the field is assigned moves the observer from the previous model
            // to the new one; passing null removes it.
            updateRegistration(0, (OpModel) variable);
            this.mModel = (OpModel) variable;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public final boolean onModelChanged(int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which makes the library schedule a rebind.
        // Changes reported under any other id are ignored, so the views refresh only when the
        // model reports id 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
