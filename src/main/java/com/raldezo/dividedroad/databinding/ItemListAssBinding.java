/*
 * Base type for a binding that takes no view references and holds three bindable values: a
 * UserResponse, a text string and a click listener. Its constructor forwards the component, root
 * and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class ItemListAssBinding extends ViewDataBinding {
    public ItemListAssBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public UserResponse mUserResponse;
    @Bindable
    public java.lang.String mText;
    @Bindable
    public View.OnClickListener mClickListener;
}
