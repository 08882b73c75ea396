/*
 * Abstract ViewDataBinding holding final references to two EditTexts, an ImageView, three
 * TextViews and two plain Views. Each is assigned once by the constructor from arguments the
 * subclass supplies.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvOtherLogin;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    /**
     * Arguments arrive in this fixed order, and the subclass must match it when casting its slot
     * array. A view in the wrong position would be stored under the wrong field, or fail its cast
     * if the type differs.
     */
    public FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtCode
        , EditText edtPhone
        , ImageView ivClear
        , TextView tvDesc
        , TextView tvGetCode
        , TextView tvNext
        , TextView tvOtherLogin
        , TextView tvTitle
        , View vLine1
        , View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.ivClear = ivClear;
        this.tvGetCode = tvGetCode;
        this.tvNext = tvNext;
        this.tvOtherLogin = tvOtherLogin;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
}
