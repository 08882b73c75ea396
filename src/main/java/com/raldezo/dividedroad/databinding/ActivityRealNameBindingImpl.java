/*
 * Binds the real-name screen to a BankCardModel and a click listener, and writes text typed into
 * the two inputs back to the model. setVariable stores either variable, sets that variable's dirty
 * bit and requests a rebind. The model is also registered as observed field 0. A change of all its
 * properties then arrives through onFieldChange and onModelChanged and sets the model bit again.
 * executeBindings takes the bits under a lock and reads model values only for the model or
 * full-rebind bit. It installs the two text watchers only on a full rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.BankCardModel;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the model, bit 2 the click listener and bit 4 a full rebind set by invalidateAll.
     * The constructor replaces the initial all-ones value with 4.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.csl_realname_title, 7);
        VIEW_IDS.put(R.id.tv_realname_title, 8);
        VIEW_IDS.put(R.id.tv_realnaem_x, 9);
        VIEW_IDS.put(R.id.tv_idcard_front, 10);
        VIEW_IDS.put(R.id.tv_idcard_reverse, 11);
        VIEW_IDS.put(R.id.tv_tishi, 12);
        VIEW_IDS.put(R.id.tv_realnaem, 13);
        VIEW_IDS.put(R.id.tv_realnaem_num, 14);
    }

    public ActivityRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // The views are looked up once and handed over by their position in the layout
    private ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent binding there is one observable local field, the slot that
        // updateRegistration(0, ...) later fills with the model.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[7],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12]
        );
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNumberInput.setTag(null);
        this.nameInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener localClickListener = clickListener;
        BankCardModel localBankCardModel = bankCardModel;

        // These defaults are what the views receive when the model is null: submit disabled, no
        // URLs, resource 0 and null text.
        boolean canSubmitReal = false;
        String frontUrl = null;
        int frontRes = 0;
        String backUrl = null;
        int backRes = 0;
        String ertificationCard = null;
        String ertificationName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Getters run only when bit 1 or bit 4 is set; a listener-only change (flags 2) skips
            // them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (localBankCardModel != null) {
                    backRes = localBankCardModel.getBackRes();
                    frontUrl = localBankCardModel.getFrontUrl();
                    frontRes = localBankCardModel.getFrontRes();
                    backUrl = localBankCardModel.getBackUrl();
                    canSubmitReal = localBankCardModel.getCanSubmitReal();
                    ertificationCard = localBankCardModel.getErtificationCard();
                    ertificationName = localBankCardModel.getErtificationName();
                }
            }
        }
        // Mask 0x6 means a new listener (2) or a full rebind (4) reattaches the listener to the
        // four clickable views. A model-only change (1) leaves the listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(localClickListener);
            this.backButton.setOnClickListener(localClickListener);
            this.frontImage.setOnClickListener(localClickListener);
            this.backImage.setOnClickListener(localClickListener);

        }
        // For example, after setVariable(35, m) the flags are 1. Since 1 & 5 is non-zero, the
        // button state, both images and both inputs are refreshed from m. Since 1 & 6 and 1 & 4
        // are zero, listeners and watchers are untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitButton.setEnabled(canSubmitReal);
            BindUtil.loadImageWithRadius(this.frontImage, frontUrl, frontRes, null);
            BindUtil.loadImageWithRadius(this.backImage, backUrl, backRes, null);
            TextViewBindingAdapter.setText(this.cardNumberInput, ertificationCard);
            TextViewBindingAdapter.setText(this.nameInput, ertificationName);

        }
        // Only invalidateAll sets bit 4, so the watchers are attached once per full rebind rather
        // than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.cardNumberInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nameInverseListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int uuid) {
        // Index 0 is the only registered field, the model; any other index returns false.
        switch (index) {
            case 0:
                BankCardModel model = (BankCardModel) o;
                return onModelChanged(uuid);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 stores the listener under bit 2 and id 35 stores the model under bit 1. Any other
        // id returns false and changes nothing.
        if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            // Observes the new model as local field 0 before storing it, so its change
            // notifications reach onFieldChange.
            updateRegistration(0, (BankCardModel) variable);
            bankCardModel = (BankCardModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only uuid 0 sets the model bit and returns true. A change reported for any other property id
     * returns false and schedules nothing.
     */
    public final boolean onModelChanged(int uuid) {
        switch (uuid) {
            // 0 stands for a change of all properties of the model
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Attached by executeBindings on a full rebind. Each edit copies the card number into the
     * current model, and nothing is written while no model is set.
     */
    public InverseBindingListener cardNumberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed card number back into bankCardModel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberInput);
            BankCardModel bankCardModel = ActivityRealNameBindingImpl.this.bankCardModel;
            boolean bankCardModelJavaLangObjectNull = (bankCardModel) != (null);
            if (bankCardModelJavaLangObjectNull) {
                bankCardModel.setErtificationCard(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way as the card number listener for the name input, writing through
     * setErtificationName.
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed name back into bankCardModel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            BankCardModel bankCardModel = ActivityRealNameBindingImpl.this.bankCardModel;
            boolean bankCardModelJavaLangObjectNull = (bankCardModel) != (null);
            if (bankCardModelJavaLangObjectNull) {
                bankCardModel.setErtificationName(callbackArg_0);
            }
        }
    };
}
