/*
 * Base binding that keeps typed references to a password-change screen's check box, old-password
 * field, forget and next text views and divider line. A subclass passes the views in the
 * constructor's parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentUpdatePwdBinding extends androidx.databinding.ViewDataBinding {


    public FragmentUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , EditText edtOldPwd
        , TextView tvDesc
        , TextView tvForgetPwd
        , TextView tvNext
        , TextView tvTitle
        , android.view.View viewLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as passed in. The fields are final, so they never change after
        // construction.
        this.checkBox = checkBox;
        this.edtOldPwd = edtOldPwd;
        this.tvForgetPwd = tvForgetPwd;
        this.tvNext = tvNext;
        this.viewLine1 = viewLine1;
    }
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText edtOldPwd;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final android.view.View viewLine1;

}
