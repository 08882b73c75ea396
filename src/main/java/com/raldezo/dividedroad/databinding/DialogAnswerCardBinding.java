package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the answer card dialog with a list, title, close and confirm views.
 */
public abstract class DialogAnswerCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView cardRecyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView sureText;

    /**
     * Parameter names differ from the field names; ivClosed becomes closeButton, rvContent
     * cardRecyclerView and tvSure sureText.
     */
    public DialogAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClosed, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.TextView tvSure, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = ivClosed;
        this.cardRecyclerView = rvContent;
        this.sureText = tvSure;
        this.titleText = titleText;
    }
}
