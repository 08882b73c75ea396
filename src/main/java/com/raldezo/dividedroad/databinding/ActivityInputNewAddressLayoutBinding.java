/*
 * Declares typed handles for the new-address form: the name, phone and address edit fields, the
 * tappable address line, the save text, the submit button and two bindable variables. The subclass
 * resolves the views, and its setVariable writes clickListener and localResponse into the fields
 * declared here. Its executeBindings then reads those fields to fill and wire the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.LocalResponse;

public abstract class ActivityInputNewAddressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText addressEdit;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView saveText;

    /**
     * One listener serves the submit button, tvAddress and saveText, because the subclass's
     * executeBindings sets it on all three.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Form model. Its values fill the inputs, and user edits flow back into it through the
     * subclass's inverse listeners.
     */
    @Bindable
    public LocalResponse localResponse;

    /**
     * The subclass passes 1 as _localFieldCount, which gives one observed slot, used for
     * localResponse.
     */
    public ActivityInputNewAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatEditText addressEdit, AppCompatEditText nameEdit, AppCompatEditText phoneEdit, LinearLayout llAddress, LinearLayout llInputContent, RelativeLayout rlTitle, Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvAddress, AppCompatTextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.rlTitle = rlTitle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAddress = tvAddress;
        this.saveText = saveText;
    }
}
