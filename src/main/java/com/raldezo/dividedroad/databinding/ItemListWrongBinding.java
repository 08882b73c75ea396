/*
 * Declares the five bindable variables of a wrong-question row, a TrainQuestionResponse, a display
 * text, padding and visibility flags and a click listener, which ItemListWrongBindingImpl fills
 * through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;

public abstract class ItemListWrongBinding extends ViewDataBinding {

    @Bindable
    public TrainQuestionResponse question;
    @Bindable
    public CharSequence displayText;
    @Bindable
    public Boolean paddingEnabled;
    @Bindable
    public Boolean visible;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemListWrongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
