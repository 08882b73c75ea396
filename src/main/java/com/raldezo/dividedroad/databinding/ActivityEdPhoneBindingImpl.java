/*
 * Keeps the phone form and a PhoneModel in step in both directions. setDataBean and setListener
 * store a value, set a dirty bit and request a rebind. executeBindings then copies the model's
 * text, visibility and enabled states onto the views and sets the shared click listener. Typed
 * text flows back through two inverse listeners that write into the model. Because the model is
 * observed, each change it notifies returns as a rebind. The bits are 0x1 for the listener, 0x2
 * for the model and 0x4 for a full invalidate.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.PhoneModel;

public class ActivityEdPhoneBindingImpl extends ActivityEdPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the cast order in the private constructor. Slot 0 is the root,
        // so the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.iv_arror, 2);
        sViewsWithIds.put(R.id.tv_verification, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_verification_code, 6);
    }
    /** Typed text goes into the model's phone and verificationCode. */
    private final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the field's current text as a String. With no model, or a
            // model of another type, the typed text is dropped.
            if (mDataBean instanceof PhoneModel) ((PhoneModel) mDataBean).setPhone(TextViewBindingAdapter.getTextString(etPhone));
        }
    };
    /**
     * Works the same way as the phone listener, but for the code field.
     */
    private final InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mDataBean instanceof PhoneModel) ((PhoneModel) mDataBean).setVerificationCode(TextViewBindingAdapter.getTextString(etVerificationCode));
        }
    };
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEdPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEdPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the model registration made in
        // setDataBean.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, but executeBindings tests it in all three masks.
                // A full pass therefore refreshes the click listeners, the model-driven views and
                // the text watchers together.
                mDirtyFlags = 0x4L;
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
        // BR ids pick the setter. An unknown id returns false, which tells the caller the layout
        // has no such variable.
        if (BR.dataBean == variableId) {
            setDataBean((java.lang.Object) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable java.lang.Object DataBean) {
        // Observation moves to the new value first. An Observable model is watched as field 0 and
        // the earlier one is released. A plain object is not watched, so its later changes reach
        // the views only through another setDataBean call.
        updateRegistration(0, DataBean instanceof Observable ? (Observable) DataBean : null);
        this.mDataBean = DataBean;
        synchronized(this) {
            // Setting only 0x2 means the next pass rewrites the model-driven views and leaves the
            // click listeners and text watchers as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        // requestRebind schedules the pass rather than running it, so several setter calls in a
        // row lead to one executeBindings.
        super.requestRebind();
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so the pass resets just the three click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The model's registration is the only field this binding has, so there is no need to check
     * localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every change of the model (its setters notify the whole object) rebinds it
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is non-zero, so all three
        // views get the listener. That listener is still null at this point, which clears any
        // click handler they had.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSubmit.setOnClickListener(listener);
            this.ivArror.setOnClickListener(listener);
            this.tvVerification.setOnClickListener(listener);
        }
        // the old number shows until it is checked, then the field for the new one
        if ((dirtyFlags & 0x6L) != 0 && mDataBean instanceof PhoneModel) {
            PhoneModel model = (PhoneModel) mDataBean;
            // This block runs only for a PhoneModel. With null or another type, the views keep
            // what they last showed.
            TextViewBindingAdapter.setText(this.tvPhone, model.getOldPhone());
            this.tvPhone.setVisibility(model.getUpdatePhone() ? View.GONE : View.VISIBLE);
            this.etPhone.setVisibility(model.getUpdatePhone() ? View.VISIBLE : View.GONE);
            // Writing the model's text back after typing does not loop, because
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches.
            TextViewBindingAdapter.setText(this.etPhone, model.getPhone());
            TextViewBindingAdapter.setText(this.etVerificationCode, model.getVerificationCode());
            TextViewBindingAdapter.setText(this.tvVerification, model.getCaptchaHint());
            // Both buttons are enabled from model flags, so the model alone decides when a code
            // can be requested or the form submitted.
            this.tvVerification.setEnabled(model.getCanCaptha());
            TextViewBindingAdapter.setText(this.btnSubmit, model.getSubmitHint());
            this.btnSubmit.setEnabled(model.getCanSubmit());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on the invalidate bit. setDataBean and setListener never
            // reattach them, and the same listener objects stay in place for any later model.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, null, null, null, codeListener);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
