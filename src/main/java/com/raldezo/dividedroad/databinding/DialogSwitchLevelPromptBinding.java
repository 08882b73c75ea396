/*
 * Base binding for a prompt dialog that exposes four views and one bindable click handler. The
 * constructor forwards the root and the field count to ViewDataBinding and keeps centerDot, right,
 * textMsg and view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSwitchLevelPromptBinding extends ViewDataBinding {

    /**
     * The Impl's executeBindings reads this and attaches it to right and textMsg. It stays null
     * unless it is set, so after the first rebind both views have no click listener.
     */
    @Bindable
    public android.view.View.OnClickListener mClickHandler;

    @NonNull
    public final android.view.View centerDot;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView right;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMsg;

    @NonNull
    public final android.view.View view;

    public DialogSwitchLevelPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View centerDot
        , androidx.constraintlayout.widget.ConstraintLayout clSwitch
        , androidx.appcompat.widget.AppCompatImageView ivArrowLine
        , androidx.appcompat.widget.AppCompatImageView right
        , android.widget.LinearLayout toolbar
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatTextView textMsg
        , androidx.appcompat.widget.AppCompatTextView tvTextDesc
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerDot = centerDot;
        this.right = right;
        this.textMsg = textMsg;
        this.view = view;
    }
}
