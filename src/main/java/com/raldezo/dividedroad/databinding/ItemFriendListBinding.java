/*
 * Declares the binding for a friend list row with no bindable variables. It keeps viewLine as a
 * public final field, and the constructor hands localFieldCount to ViewDataBinding; the Impl calls
 * it with the layout's views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFriendListBinding extends ViewDataBinding {
    

    @NonNull
    public final View viewLine;

    public ItemFriendListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView itemFriendMenu
            , android.widget.ImageView imageTwo
            , android.widget.ImageView ivAvatarBg
            , android.widget.ImageView imageFour
            , com.raldezo.dividedroad.wiget.ZcoolFontTextView ivLabel
            , com.raldezo.dividedroad.wiget.ZcoolFontTextView textFive
            , android.view.View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewLine = viewLine;
    }
}
