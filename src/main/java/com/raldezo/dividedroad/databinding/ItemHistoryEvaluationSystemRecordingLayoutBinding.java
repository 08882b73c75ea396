/*
 * Declares a binding that holds a bindable FindCheckReport.ListBean item and a click listener for
 * a subclass to apply. It exposes the root ConstraintLayout and two text views as public final
 * fields, which the constructor sets.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FindCheckReport;

public abstract class ItemHistoryEvaluationSystemRecordingLayoutBinding extends ViewDataBinding {
    
    @Bindable
    public FindCheckReport.ListBean mItem;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    public ItemHistoryEvaluationSystemRecordingLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView firstText
            , androidx.appcompat.widget.AppCompatTextView secondText
            , androidx.appcompat.widget.AppCompatTextView thirdText
    ) {
        // super() has to run first; the three view fields are final and are assigned exactly once
        // here.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
