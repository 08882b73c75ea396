/*
 * Abstract binding for an account list item that keeps the item's outer ConstraintLayout as
 * rootLayout. The background layout, check mark, logo and teacher name views are passed in but not
 * stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CircleImageView;

public abstract class ViewBypassAccountListItemBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewBypassAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBg, ConstraintLayout clBypassAccountListItem, ImageView ivCheck, CircleImageView ivLogo,
        TextView tvTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clBypassAccountListItem;
    }
}
