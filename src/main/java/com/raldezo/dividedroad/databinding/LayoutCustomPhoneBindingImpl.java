/*
 * Binds two text views of a customer contact layout to a ConfigModel, each text being a string
 * resource with one config value appended. Unlike a plain variable, the config is registered as an
 * observable in slot 0, so its change notices arrive in onFieldChange and raise per-property bits.
 * executeBindings snapshots and clears the bits, rebuilds only the strings whose mask is hit, and
 * sets only those views. The whole-config bit and the invalidate bit reach both texts, while a
 * single property bit reaches just one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutCustomPhoneBindingImpl extends LayoutCustomPhoneBinding  {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;

    public LayoutCustomPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
        // No id map is passed because all three views are found by their binding tags; slot 0 is
        // the root layout.
        this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 3, null, null));
    }
    private LayoutCustomPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setVariable fills with updateRegistration(0,
        // config).
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so the first pass after construction
                // fills both texts.
                mDirtyFlags = 0x10L;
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
        // 35: config model, 101: click listener
        if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ConfigModel config = (com.raldezo.dividedroad.aac.viewmodel.ConfigModel) variable;
            // updateRegistration stops listening to any earlier config and listens to the new one;
            // with null it only drops the old listener.
            updateRegistration(0, config);
            this.config = config;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (101 == variableId) {
            // the click listener is accepted but not bound in this layout
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot the config was registered in; any other slot returns false,
        // which tells the library that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.ConfigModel config = (com.raldezo.dividedroad.aac.viewmodel.ConfigModel) object;
                return onConfigFieldChanged(fieldId);
        }
        return false;
    }
    /**
     * Turns one change notice into dirty bits: property id 0 raises the whole-config bit, while 32
     * and 33 raise 0x4 and 0x8, which the flag map names customerPhone and customerTime.
     */
    public final boolean onConfigFieldChanged(int fieldId) {
        // 0 means every property of the config changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id raises no bit and returns false, so the notice causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.raldezo.dividedroad.aac.viewmodel.ConfigModel config = this.config;
        java.lang.String configCustomerPhone = null;
        java.lang.String configCustomerTime = null;
        java.lang.String stringFormatNameTextAndroidStringMsgCustomerPhoneHintConfigCustomerPhone = null;
        java.lang.String stringFormatTimeTextAndroidStringMsgCustomerTimeHintConfigCustomerTime = null;

        // 0x1d is the union of the time mask 0x19 and the phone mask 0x15. For example, a notice
        // for property 33 leaves only 0x8 set: 0x8 & 0x19 is nonzero and 0x8 & 0x15 is 0, so only
        // the time text is rebuilt.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null config the value stays null, and Java string concatenation
                        // appends the four characters null after the hint.
                        if (config != null) {
                            // read config.customerTime
                            configCustomerTime = config.getCustomerTime();
                        }
                        // read @string/msg_customer_time_hint + config.customerTime
                        stringFormatTimeTextAndroidStringMsgCustomerTimeHintConfigCustomerTime = timeText.getResources().getString(com.raldezo.dividedroad.R.string.msg_customer_time_hint) + configCustomerTime;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (config != null) {
                            // read config.customerPhone
                            configCustomerPhone = config.getCustomerPhone();
                        }
                        // read @string/msg_customer_phone_hint + config.customerPhone
                        stringFormatNameTextAndroidStringMsgCustomerPhoneHintConfigCustomerPhone = nameText.getResources().getString(com.raldezo.dividedroad.R.string.msg_customer_phone_hint) + configCustomerPhone;
                }
        }
        // The same phone mask guards both the string build above and this setter, so the view is
        // never given a string that was skipped in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringFormatNameTextAndroidStringMsgCustomerPhoneHintConfigCustomerPhone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFormatTimeTextAndroidStringMsgCustomerTimeHintConfigCustomerTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 2 (0x4L): config.customerPhone
        flag 3 (0x8L): config.customerTime
        flag 4 (0x10L): null
    flag mapping end*/
}
