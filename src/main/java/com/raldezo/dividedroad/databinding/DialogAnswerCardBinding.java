/*
 * Base type for a dialog layout with a close image, a list, a title and a confirm text. The
 * constructor stores each of its four views in a public final field that is never reassigned.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAnswerCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Parameter names differ from the field names; ivClosed becomes closeButton, rvContent
     * rvContent and tvSure tvSure.
     */
    public DialogAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClosed, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.TextView tvSure, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the iv_close view here.
        this.closeButton = ivClosed;
        this.rvContent = rvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
