/*
 * Gives typed access to the image view and the RecyclerView of a grades dialog. The subclass
 * passes them, already cast, to the constructor, which keeps them in final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogGradesRualBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    public DialogGradesRualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.appcompat.widget.AppCompatTextView tvScoreRual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rv = rv;
    }

}
