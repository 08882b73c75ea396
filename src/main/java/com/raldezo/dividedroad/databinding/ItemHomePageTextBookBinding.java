/*
 * Abstract binding for the home textbook carousel row. It keeps only the DiscreteScrollView as a
 * field; the three text views handed to the constructor are accepted but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.discretescrollview.DiscreteScrollView;

public abstract class ItemHomePageTextBookBinding extends ViewDataBinding {
    @NonNull
    public final DiscreteScrollView cvTextBook;

    public ItemHomePageTextBookBinding(Object bindingComponent, View view, int count, DiscreteScrollView cvTextBook, TextView bookBagButton, TextView bookSumText, TextView videoSumText) {
        super(bindingComponent, view, count);
        this.cvTextBook = cvTextBook;
    }
}
