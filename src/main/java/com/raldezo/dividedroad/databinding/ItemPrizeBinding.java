/*
 * Declares the base binding for a prize item: three text views that show values from a
 * MoneyRankDetailResponse, the viewCourse view, and rankDetail as the bindable item.
 * ItemPrizeBindingImpl fills these fields and pushes rankDetail into the text views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse;

public abstract class ItemPrizeBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 35 in ItemPrizeBindingImpl, which also registers it for
     * change events; assigning the field directly skips both and no rebind follows.
     */
    @Bindable
    public MoneyRankDetailResponse rankDetail;

    @NonNull
    public final AppCompatTextView capitalTypeView;

    @NonNull
    public final AppCompatTextView createTimeView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final View viewCourse;

    public ItemPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView capitalTypeView
        , AppCompatTextView createTimeView
        , AppCompatTextView priceView
        , View viewCourse) {
        // _localFieldCount sets how many observable slots the base type reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.capitalTypeView = capitalTypeView;
        this.createTimeView = createTimeView;
        this.priceView = priceView;
        // viewCourse is reached by id only and takes no bound value.
        this.viewCourse = viewCourse;
    }

}
