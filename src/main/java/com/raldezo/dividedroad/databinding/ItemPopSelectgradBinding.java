package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

/**
 * Stores the recycler view as recyclerviewInnner and the grade text as tvGrade.
 */
public abstract class ItemPopSelectgradBinding extends ViewDataBinding {

    @NonNull
    public final ExpandRecycleview recyclerviewInnner;

    @NonNull
    public final TextView tvGrade;

    /**
     * The parameter names differ from the stored field names. For example, recyclerviewInnner is
     * stored as recyclerviewInnner.
     */
    public ItemPopSelectgradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandRecycleview recyclerviewInnner, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewInnner = recyclerviewInnner;
        this.tvGrade = tvGrade;
    }
}
