/*
 * Abstract binding for an invite red-pack row. It has no stored views and holds only two bindable
 * variables: the row index and the Invite shown in the row.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.Invite;

public abstract class ItemInviteFirendRedPackLayoutBinding extends ViewDataBinding {
    @Bindable
    public Integer index;
    @Bindable
    public Invite invite;

    public ItemInviteFirendRedPackLayoutBinding(Object bindingComponent, View view, int count) {
        super(bindingComponent, view, count);
    }
}
