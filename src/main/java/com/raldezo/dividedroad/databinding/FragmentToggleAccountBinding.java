/*
 * Holds three views of the account-switch layout in final fields that the constructor sets once.
 * FragmentToggleAccountBindingImpl finds the views by id with mapBindings() and passes them in by
 * position, and it binds no variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToggleAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAccountList;

    @NonNull
    public final TextView okButton;

    public FragmentToggleAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView closeButton, RecyclerView rvAccountList, TextView okButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The ImageView taken as closeButton is kept as toggleIcon (the subclass passes slot 2,
        // toggle_icon), while titleText (slot 1) is not kept.
        this.toggleIcon = closeButton;
        this.rvAccountList = rvAccountList;
        this.okButton = okButton;
    }

    @NonNull
    public final ImageView toggleIcon;

}
