package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

/**
 * Stores the recycler view as recyclerView and the grade text as gradeText.
 */
public abstract class ItemPopSelectgradBinding extends ViewDataBinding {

    @NonNull
    public final ExpandRecycleview recyclerView;

    @NonNull
    public final TextView gradeText;

    /**
     * The parameter names differ from the stored field names. For example, recyclerviewInnner is
     * stored as recyclerView.
     */
    public ItemPopSelectgradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandRecycleview recyclerviewInnner, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerviewInnner;
        this.gradeText = tvGrade;
    }
}
