/*
 * Abstract binding for a grade-selection item. It takes its grade text view in the constructor
 * without storing it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInnerTrainingSelectInnerLayoutBinding extends ViewDataBinding {

    public ItemInnerTrainingSelectInnerLayoutBinding(Object bindingComponent, View view, int count, TextView gradeText) {
        super(bindingComponent, view, count);
    }
}
