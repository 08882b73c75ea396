/*
 * Implements two-way binding between the new-address form and a LocalResponse. setVariable stores
 * the model or the click listener, sets a dirty bit and requests a rebind; a change notice from
 * the registered model also sets the model bit. executeBindings takes and clears the bits under a
 * lock, pushes model values into the edit fields, toggle and address line, attaches the click
 * listener, and installs watchers on a full rebind. Those watchers run the inverse listeners,
 * which copy user edits back into whatever model is bound at that moment.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;

public class ActivityInputNewAddressLayoutBindingImpl extends ActivityInputNewAddressLayoutBinding {

    /**
     * Index 0 is the root. Indices 1 to 7 hold the views that carry binding expressions and are
     * absent from this table; mapBindings finds those by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 9);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.ll_input_content, 11);
        sViewsWithIds.put(R.id.ll_address, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Held only in this subclass, at bindings[6]; its checked state mirrors LocalResponse.check in
     * both directions.
     */
    @NonNull
    public final ToggleButton defaultCheckBox;
    // Two-way binding: copy edited view values back into the bound LocalResponse
    public InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the change fires rather than cached, so the model receives
            // exactly what the field shows.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            LocalResponse localResponse = ActivityInputNewAddressLayoutBindingImpl.this.localResponse;
            // With no model bound, the edit stays only in the view; it is not held back for a
            // model set later.
            boolean localResponseJavaLangObjectNull = (localResponse) != (null);
            if (localResponseJavaLangObjectNull) {
                localResponse.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the name field, writing through setName.
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            LocalResponse localResponse = ActivityInputNewAddressLayoutBindingImpl.this.localResponse;
            boolean localResponseJavaLangObjectNull = (localResponse) != (null);
            if (localResponseJavaLangObjectNull) {
                localResponse.setName(callbackArg_0);
            }
        }
    };
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            LocalResponse localResponse = ActivityInputNewAddressLayoutBindingImpl.this.localResponse;
            boolean localResponseJavaLangObjectNull = (localResponse) != (null);
            if (localResponseJavaLangObjectNull) {
                localResponse.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Fires from the checked-change hook that executeBindings installs, not from a TextWatcher,
     * and stores the toggle state through setCheck.
     */
    public InverseBindingListener defaultCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean defaultCheckBoxIsChecked = defaultCheckBox.isChecked();
            LocalResponse localResponse = ActivityInputNewAddressLayoutBindingImpl.this.localResponse;
            boolean localResponseJavaLangObjectNull = (localResponse) != (null);
            if (localResponseJavaLangObjectNull) {
                localResponse.setCheck(defaultCheckBoxIsChecked);
            }
        }
    };
    /**
     * Watches tvAddress and stores its text as fullAddress, the same value that executeBindings
     * reads to fill it.
     */
    public InverseBindingListener addressSelectTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            LocalResponse localResponse = ActivityInputNewAddressLayoutBindingImpl.this.localResponse;
            boolean localResponseJavaLangObjectNull = (localResponse) != (null);
            if (localResponseJavaLangObjectNull) {
                localResponse.setFullAddress(callbackArg_0);
            }
        }
    };
    // Bit 0 (0x1L): localResponse, bit 1 (0x2L): clickListener, bit 2 (0x4L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInputNewAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12; the highest index is ll_address at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityInputNewAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observer table for localResponse, which setVariable registers in slot 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[7]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[8]
                , (Toolbar) bindings[9]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // These views were located by their binding tags, and the tags are cleared now that the
        // fields hold them.
        this.submitButton.setTag(null);
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultCheckBox = (ToggleButton) bindings[6];
        this.defaultCheckBox.setTag(null);
        this.tvAddress.setTag(null);
        this.saveText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The full-rebind bit 0x4 makes the first executeBindings install all watchers and
        // listeners as well as fill the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x4 alone matches both masks used in executeBindings
            // (0x5 and 0x6), so it already covers a model refresh and a listener refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101: click listener variable, 35: bound data variable
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            LocalResponse localResponse = (LocalResponse) variable;
            // Moves the weak observer in slot 0 to the new model and drops the old one, so only
            // the current model can mark this binding dirty; passing null just unregisters.
            updateRegistration(0, localResponse);
            this.localResponse = localResponse;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Announces the change on the binding itself, which is observable, for any listener
            // attached to it.
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Unknown ids return false, so generic callers can tell that the variable is not part
            // of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, holding the LocalResponse from setVariable.
        switch (localFieldId) {
            case 0:
                LocalResponse response = (LocalResponse) object;
                return onResponseChanged(fieldId);
        }
        return false;
    }

    public final boolean onResponseChanged(int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the bound object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding to schedule a rebind. A specific property
                // id falls through to false and marks nothing, so only whole-object notices
                // refresh the form.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String localResponseName = null;
        com.raldezo.dividedroad.aac.model.response.LocalResponse localResponse = this.localResponse;
        java.lang.String localResponseAddress = null;
        java.lang.String localResponseFullAddress = null;
        boolean localResponseCheck = false;
        java.lang.String localResponsePhone = null;

        // 0x5 selects a model change or a full rebind. Example: after setVariable(35, model) the
        // flags are 0x1; 0x1 & 0x5 is nonzero, so values are read and applied, while 0x1 & 0x6 and
        // 0x1 & 0x4 are zero, so listeners and watchers stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the locals keep null and false, so the fields below are
                // emptied and the toggle is unchecked.
                if (localResponse != null) {
                    // read localResponse.address
                    localResponseAddress = localResponse.getAddress();
                    // read localResponse.check
                    localResponseCheck = localResponse.getCheck();
                    // read localResponse.name
                    localResponseName = localResponse.getName();
                    // read localResponse.fullAddress
                    localResponseFullAddress = localResponse.getFullAddress();
                    // read localResponse.phone
                    localResponsePhone = localResponse.getPhone();
                }
        }
        // 0x6 selects a listener change or a full rebind; a null listener removes the click
        // handlers from all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.tvAddress.setOnClickListener(clickListener);
            this.saveText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips setText when the view already shows the same content, so text the
            // user just typed is not reset and the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, localResponseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, localResponseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, localResponsePhone);
            // setChecked likewise acts only when the state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, localResponseCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, localResponseFullAddress);
        }
        // Watchers are installed only on a full rebind. The inverse listener fields never change,
        // so installing them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each setTextWatcher call replaces the watcher that this adapter added earlier, so
            // repeated full rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, addressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, defaultCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, addressSelectTextandroidTextAttrChanged);
        }
    }
}
