/*
 * Holds typed handles for a list row made of a root layout, an avatar image, a container, a name
 * text and a divider line, plus two bindable variables. ItemSearchInvitePeopleLayoutBindingImpl
 * fills the avatar and the texts from the bean and attaches the listener to the container.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleBean;

public abstract class ItemSearchInvitePeopleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final View viewLine;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SearchInvitePeopleBean mInvitePeopleBean;

    /**
     * Receives the views already resolved from the subclass's bindings array. viewLine is the only
     * one found by resource id instead of by binding tag.
     */
    public ItemSearchInvitePeopleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootLayout, AppCompatImageView avatarImage, LinearLayout container,
            AppCompatTextView nameText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.viewLine = viewLine;
    }


}
