/*
 * Keeps the redeem-code input and a RedeemCodeModel in two-way sync. setVariable stores the model,
 * registers it in local field slot 0 and sets dirty bit 0x1, and change notifications on that slot
 * reach onChangeModel, which sets the same bit. executeBindings copies model.getRedeemCode() into
 * the input when bit 0x1 or 0x2 is set, and it installs redeemCodeInputandroidTextAttrChanged only
 * when bit 0x2, set by invalidateAll, is present. That listener writes typed text back through
 * model.setRedeemCode.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel;

public class FragmentRedeemCodeBindingImpl extends FragmentRedeemCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by id; slot 1, the input, has no id entry and is located by its
        // binding tag, as is the root in slot 0, which gives nine slots in all.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.view_card_background, 3);
        sViewsWithIds.put(R.id.tv_instructions_1, 4);
        sViewsWithIds.put(R.id.tv_instructions_2, 5);
        sViewsWithIds.put(R.id.tv_instructions_3, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.tv_go_redeem, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener redeemCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.redeemCode
            //         is model.setRedeemCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRedeemCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel model = redeemCodeModel;



            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the edited text is not stored anywhere.
            if (modelJavaLangObjectNull) {




                model.setRedeemCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentRedeemCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentRedeemCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, number 0, which holds the
        // model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.etRedeemCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the model bit 0x1, so executeBindings can tell a
                // full rebind, which also reinstalls the text watcher, from a plain model change.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists; returning true makes the base class schedule a rebind, while
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                // the cast checks the variable's type
                RedeemCodeModel model = (RedeemCodeModel) variable;
                return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the model dirty; any other field id is ignored, so the input
            // refreshes only on that notification.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; for any other id nothing is stored and false is
        // returned.
        if (35 == variableId) {
            RedeemCodeModel model = (RedeemCodeModel) variable;
            // Moves the observer in slot 0 from the previous model to this one, so notifications
            // from the old model stop reaching onFieldChange.
            updateRegistration(0, model);
            this.redeemCodeModel = model;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel model = redeemCodeModel;
        java.lang.String modelRedeemCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.redeemCode
                    modelRedeemCode = model.getRedeemCode();
                }
        }
        // For example, after setVariable alone the flags are 0x1, so the text is set but the
        // watcher is not reinstalled; after invalidateAll they are 0x2 and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRedeemCode, modelRedeemCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRedeemCode, null, null, null,
                redeemCodeInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
