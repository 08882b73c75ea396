/*
 * Stores the grade TextView passed in as tvGrade under the field name gradeText, after giving the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopSelectgradInnerrvBinding extends ViewDataBinding {
    @NonNull
    public final TextView gradeText;

    public ItemPopSelectgradInnerrvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeText = tvGrade;
    }
}
