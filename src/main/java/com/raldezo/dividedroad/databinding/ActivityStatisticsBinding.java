/*
 * Holds typed references to three image views, a RecyclerView and four text views of one layout,
 * all assigned once in the constructor. It also has three bindable variables: a study response, a
 * statistics response and a click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.StudyResponse;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView summaryText;
    /**
     * Assigning any of these bindable fields directly neither notifies property listeners nor
     * requests a rebind.
     */
    @Bindable
    public StudyResponse studyResponse;
    @Bindable
    public StatisticsResponse statisticsResponse;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * A subclass must pass views in exactly this order, since types alone cannot tell the several
     * FrameLayout or AppCompatTextView arguments apart; a swapped pair would compile and silently
     * bind the wrong view.
     */
    public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout headerFrame, ConstraintLayout contentLayout, FrameLayout chartFrame,
                                        AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
                                        FrameLayout listFrame, ScrollView scrollView, RecyclerView itemList,
                                        AppCompatTextView titleText, AppCompatTextView headerText, AppCompatTextView valueText,
                                        AppCompatTextView labelText, AppCompatTextView footerText, AppCompatTextView summaryText,
                                        AppCompatTextView summaryLabel) {
        // super runs first, as Java requires, registering the root view and the observable-field
        // count with the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryText = summaryText;
    }
}
