/*
 * Declares the base binding for a question row: a title view plus two bindable inputs, an
 * FzdProblems item and a click listener, which ItemQuestionBindingImpl turns into the title text,
 * the title view's tag and its click handler.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FzdProblems;

public abstract class ItemQuestionBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 35; writing the field directly requests no rebind.
     */
    @Bindable
    public FzdProblems problems;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final AppCompatTextView titleView;

    public ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
