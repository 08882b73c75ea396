/*
 * Abstract binding for an invite-rank list item. It holds the two bindable variables, rankData and
 * plus, and final references to the avatar, price, nickname and brand views, which the subclass
 * supplies and writes to.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIviteRankBinding extends ViewDataBinding {

    // Nullable
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.InviteRankResponse rankData;

    // Nullable
    @Bindable
    public Boolean plus;

    // NonNull
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;

    // NonNull
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;

    // NonNull
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nicknameView;

    // NonNull
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView brandView;
    /**
     * The four views must be passed in this order; the subclass takes them from its mapped view
     * slots. The local field count tells the base class how many observable objects it will track.
     */
    public ItemIviteRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarView
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView nicknameView
        , androidx.appcompat.widget.AppCompatTextView brandView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.nicknameView = nicknameView;
        this.brandView = brandView;
    }

}
