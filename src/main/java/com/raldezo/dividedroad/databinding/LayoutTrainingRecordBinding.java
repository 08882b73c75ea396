/*
 * Abstract base for the training-record layout binding; its constructor passes only the tag
 * source, the root view and the local field count on to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrainingRecordBinding extends ViewDataBinding {

    public LayoutTrainingRecordBinding(Object object, View view, int localFieldCount,
                                       android.widget.TextView tvCompetition,
                                       android.widget.TextView tvResult) {
        super(object, view, localFieldCount);


    }



}
