package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

/**
 * Abstract binding for the friends confirm dialog. It exposes its four text views.
 */
public abstract class DialogFriendsConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ZcoolFontTextView cancelText;
    @NonNull
    public final ZcoolFontTextView confirmText;
    @NonNull
    public final ZcoolFontTextView messageText;
    @NonNull
    public final ZcoolFontTextView titleText;

    /**
     * The parameters go in the order cancel, confirm, message, title. An implementation must pass
     * its slots in this same order, or texts and click targets get swapped.
     */
    public DialogFriendsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZcoolFontTextView cancelText
        , ZcoolFontTextView confirmText
        , ZcoolFontTextView messageText
        , ZcoolFontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
