/*
 * Binds a LocalResponse, an item list and one click listener to the add/edit location form, with
 * two-way sync for the checkbox and four text fields. setVariable and onFieldChange OR bits into
 * dirtyFlags (0x1 response, 0x2 list, 0x4 listener) and request a rebind; invalidateAll sets 0x8
 * for a full pass. executeBindings takes and clears the flags, then runs only the blocks whose
 * masks hit them. The five inverse listeners built in the constructor read each widget's value and
 * write it back into whichever response is current when they fire.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;

/**
 * Views with expressions occupy slots 1–10 and are not in viewIdMap; mapBindings finds them by
 * their binding tags, which is why the constructor clears those tags afterwards.
 */
public class ActivityAddEdLocationBindingImpl extends ActivityAddEdLocationBinding  {

    /**
     * Lists only the views without expressions (slots 11–17); together with the root at slot 0 and
     * tagged slots 1–10, this accounts for the 18 slots requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created in the constructor but only attached to the widgets during a full pass (bit 0x8) of
     * executeBindings; after that they stay attached.
     */
    public androidx.databinding.InverseBindingListener checkListener;
    public androidx.databinding.InverseBindingListener nameListener;
    public androidx.databinding.InverseBindingListener addressListener;
    public androidx.databinding.InverseBindingListener fullAddressListener;
    public androidx.databinding.InverseBindingListener phoneListener;
    // pending rebind flags; -1 marks everything dirty
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.raldezo.dividedroad.R.id.full_address_view, 17);
        viewIdMap.put(R.id.csl_add_loc_title, 11);
        viewIdMap.put(R.id.tv_add_contact, 12);
        viewIdMap.put(R.id.tv_add_sex, 13);
        viewIdMap.put(R.id.tv_add_phone, 14);
        viewIdMap.put(R.id.tv_add_loc, 15);
        viewIdMap.put(R.id.tv_add_d_num, 16);
    }

    public ActivityAddEdLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }
    private ActivityAddEdLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving local field 0 for the observed response.
        // The casts follow the parent constructor's parameter order; slot 11 fills the
        // cslAddLocTitle parameter, and the parent constructor does not store it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate slots 1–10.
        this.atvAdd.setTag(null);
        this.atvDel.setTag(null);
        this.cbAddSave.setTag(null);
        this.etAddContact.setTag(null);
        this.etAddDNum.setTag(null);
        this.etAddLoc.setTag(null);
        this.etAddPhone.setTag(null);
        this.rvAddPop.setTag(null);
        this.toolbarBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddTitle.setTag(null);
        setRootTag(root);
        // Two-way path for the checkbox: when the checked state changes, the new value goes to the
        // current response. If mResponse is null at that moment, the value is dropped.
        checkListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of response.check
                //         is response.setCheck((boolean) checked)
                boolean checked = cbAddSave.isChecked();
                // Reads mResponse at event time rather than capturing it, so a response swapped in
                // later through setVariable receives later edits.
                LocalResponse response = mResponse;
                boolean hasResponse = false;

                hasResponse = (response) != (null);
                if (hasResponse) {
                    response.setCheck(((boolean) (checked)));
                }
            }
        };
        // Pushes the contact field's current text back into the response; getTextString yields the
        // text as a String, or null when the field has no text.
        nameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of response.name
                //         is response.setName((java.lang.String) name)
                java.lang.String name = TextViewBindingAdapter.getTextString(etAddContact);
                LocalResponse response = mResponse;
                boolean hasResponse = false;

                hasResponse = (response) != (null);
                if (hasResponse) {
                    response.setName(((java.lang.String) (name)));
                }
            }
        };
        addressListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of response.address
                //         is response.setAddress((java.lang.String) address)
                java.lang.String address = TextViewBindingAdapter.getTextString(etAddDNum);
                LocalResponse response = mResponse;
                boolean hasResponse = false;

                hasResponse = (response) != (null);
                if (hasResponse) {
                    response.setAddress(((java.lang.String) (address)));
                }
            }
        };
        fullAddressListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of response.fullAddress
                //         is response.setFullAddress((java.lang.String) fullAddress)
                java.lang.String fullAddress = TextViewBindingAdapter.getTextString(etAddLoc);
                LocalResponse response = mResponse;
                boolean hasResponse = false;

                hasResponse = (response) != (null);
                if (hasResponse) {
                    response.setFullAddress(((java.lang.String) (fullAddress)));
                }
            }
        };
        phoneListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of response.phone
                //         is response.setPhone((java.lang.String) phone)
                java.lang.String phone = TextViewBindingAdapter.getTextString(etAddPhone);
                LocalResponse response = mResponse;
                boolean hasResponse = false;

                hasResponse = (response) != (null);
                if (hasResponse) {
                    response.setPhone(((java.lang.String) (phone)));
                }
            }
        };
        // Sets the full-pass bit, so the first executeBindings assigns every value and installs
        // the watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every mask in executeBindings includes 0x8 (0x9, 0xc, 0x8,
                // 0xe), so all four blocks run on this pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36, 101 and 35 are the variable ids this layout accepts; any other id leaves the state
        // unchanged and returns false, so the caller can tell the variable does not belong here.
        if (36 == variableId) {
            this.mList = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding first; requestRebind then schedules
            // executeBindings to apply the new dirty bit.
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            LocalResponse Response = (com.raldezo.dividedroad.aac.model.response.LocalResponse) variable;
            // Registers the new response as observed local field 0 in place of the previous one,
            // so the response's change notifications reach onFieldChange.
            updateRegistration(0, Response);
            this.mResponse = Response;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Local field 0 is the only registered observable, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                LocalResponse Response = (LocalResponse) object;
                return onResponseChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a whole-object change notification, marks the response dirty; any
     * other fieldId returns false and leaves the flags as they are.
     */
    public final boolean onResponseChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IList list = mList;
        android.view.View.OnClickListener listener = mListener;
        LocalResponse response = mResponse;
        boolean responseCheck = false;
        java.lang.String responseName = null;
        boolean responseCanSubmit = false;
        java.lang.String responseFullAddress = null;
        java.lang.String responseAddress = null;
        int deleteVisibility = 0;
        boolean responseVailed = false;
        java.lang.String titleText = null;
        java.lang.String responsePhone = null;

        // Mask 0x9 is the response bit or the full-pass bit. For example, flags 0x4 after only a
        // listener change give 0x4 & 0x9 == 0, so the form values are neither read nor rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null response, every value keeps its default: submit is disabled, delete
                // is hidden, the checkbox is unchecked, the texts are null and the title uses the
                // add-location string.
                if (response != null) {
                    // read response.check
                    responseCheck = response.getCheck();
                    // read response.name
                    responseName = response.getName();
                    // read response.canSubmit
                    responseCanSubmit = response.getCanSubmit();
                    // read response.fullAddress
                    responseFullAddress = response.getFullAddress();
                    // read response.address
                    responseAddress = response.getAddress();
                    // read response.vailed
                    responseVailed = response.getVailed();
                    // read response.phone
                    responsePhone = response.getPhone();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(responseVailed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // The vailed flag chooses the screen mode: true shows the delete button and the
                // edit-location title; false hides delete with GONE and uses the add-location
                // title.
                deleteVisibility = ((responseVailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleText = ((responseVailed) ? (this.tvAddTitle.getResources().getString(R.string.str_edit_location)) : (this.tvAddTitle.getResources().getString(R.string.str_add_location)));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.atvAdd.setEnabled(responseCanSubmit);
            this.atvDel.setVisibility(deleteVisibility);
            // These adapters skip the write when the widget already holds the same value. That
            // stops the installed watchers from firing again just because a bound value was
            // reapplied, which would otherwise loop between the model and the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAddSave, responseCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddContact, responseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddDNum, responseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddLoc, responseFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPhone, responsePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTitle, titleText);
        }
        // Mask 0xc runs this block for a listener change or a full pass. The same listener goes to
        // add, delete, the location text and the back button.
        if ((dirtyFlags & 0xcL) != 0) {

            this.atvAdd.setOnClickListener(listener);
            this.atvDel.setOnClickListener(listener);
            this.etAddLoc.setOnClickListener(listener);
            this.toolbarBack.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass; the null callbacks mean only the inverse listener is
            // attached, so each edit writes back into the response.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAddSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddDNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddLoc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        // Mask 0xe covers list, listener and full-pass changes, since the grid needs both the
        // items and the click listener; a response-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the current list, the literal 2, the same click listener and null to
            // BindUtil.bindGridList; either the list or the listener may be null at this point.
            com.raldezo.base.utils.BindUtil.bindGridList(this.rvAddPop, list, 2, (android.view.View.OnClickListener)listener, null);
        }
    }
}
