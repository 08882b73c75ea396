/*
 * Base type for a friends confirmation dialog binding. It holds the negative and positive buttons,
 * the message text and the title as ZcoolFontTextView fields. It declares no variables and no
 * methods beyond the constructor, which stores each view in its matching field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class DialogFriendsConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ZcoolFontTextView confirmBtnNeg;
    @NonNull
    public final ZcoolFontTextView confirmBtnPos;
    @NonNull
    public final ZcoolFontTextView dialogConfirmMsg;
    @NonNull
    public final ZcoolFontTextView dialogConfirmTitle;

    public DialogFriendsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZcoolFontTextView confirmBtnNeg
        , ZcoolFontTextView confirmBtnPos
        , ZcoolFontTextView dialogConfirmMsg
        , ZcoolFontTextView dialogConfirmTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtnNeg = confirmBtnNeg;
        this.confirmBtnPos = confirmBtnPos;
        this.dialogConfirmMsg = dialogConfirmMsg;
        this.dialogConfirmTitle = dialogConfirmTitle;
    }
}
