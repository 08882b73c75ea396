/*
 * Base type for a title-and-message dialog binding. The constructor takes the layout's barrier,
 * two buttons, guideline and two text views, but hands only the component, root and local field
 * count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTitleMsgBinding extends ViewDataBinding {
    public DialogTitleMsgBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, AppCompatButton button1, AppCompatButton button2, Guideline guideline, AppCompatTextView textContent, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
