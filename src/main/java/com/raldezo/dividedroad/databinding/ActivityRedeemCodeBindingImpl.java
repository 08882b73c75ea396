/*
 * Binds redeemCodeInput to a RedeemCodeModel in both directions. setVariable stores and observes
 * the model, and executeBindings copies its code into the input. An inverse listener writes each
 * edit back to the model. Bit 1 marks a model change and bit 2 a full rebind; the text watcher is
 * installed only on a full rebind.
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

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel;

public class ActivityRedeemCodeBindingImpl extends ActivityRedeemCodeBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The initial all-ones value is replaced by 2 when invalidateAll runs during construction.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_background, 2);
        VIEW_IDS.put(R.id.csl_title, 3);
        VIEW_IDS.put(R.id.iv_return, 4);
        VIEW_IDS.put(R.id.tv_base_title, 5);
        VIEW_IDS.put(R.id.view_card_background, 6);
        VIEW_IDS.put(R.id.tv_instructions_1, 7);
        VIEW_IDS.put(R.id.tv_instructions_2, 8);
        VIEW_IDS.put(R.id.tv_instructions_3, 9);
        VIEW_IDS.put(R.id.iv_delete, 10);
        VIEW_IDS.put(R.id.tv_go_redeem, 11);
    }

    public ActivityRedeemCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // The views are looked up once and handed over by their position in the layout
    private ActivityRedeemCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, which updateRegistration(0, ...) fills with the model.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[3],
                (AppCompatEditText) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (View) bindings[2],
                (View) bindings[6]
        );
        this.redeemCodeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        RedeemCodeModel localRedeemCodeModel = redeemCodeModel;
        String localRedeemCodeModelRedeemCode = null;

        // A null model leaves the code null, so the input is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localRedeemCodeModel != null) {
                localRedeemCodeModelRedeemCode = localRedeemCodeModel.getRedeemCode();
            }

        }
        // For example, setVariable(35, m) leaves the flags at 1. Since 1 & 3 is non-zero, the
        // input gets m's code; since 1 & 2 is zero, the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.redeemCodeInput, localRedeemCodeModelRedeemCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only after invalidateAll has run, which the constructor does once.
            TextViewBindingAdapter.setTextWatcher(this.redeemCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.redeemCodeInverseListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int uuid) {
        switch (index) {
            case 0:
                RedeemCodeModel model = (RedeemCodeModel) o;
                return onModelChanged(uuid);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            // Observes the new model as local field 0, so its change notifications reach
            // onFieldChange.
            updateRegistration(0, (RedeemCodeModel) variable);
            redeemCodeModel = (RedeemCodeModel) variable;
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
     * Only uuid 0 sets bit 1 and reports true; other property ids return false and schedule no
     * rebind.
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
     * On each edit, copies the input's text into the current model, and skips the write while no
     * model is set.
     */
    public InverseBindingListener redeemCodeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed code back into redeemCodeModel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(redeemCodeInput);
            RedeemCodeModel redeemCodeModel = ActivityRedeemCodeBindingImpl.this.redeemCodeModel;
            boolean redeemCodeModelJavaLangObjectNull = (redeemCodeModel) != (null);
            if (redeemCodeModelJavaLangObjectNull) {
                redeemCodeModel.setRedeemCode(callbackArg_0);
            }
        }
    };
}
