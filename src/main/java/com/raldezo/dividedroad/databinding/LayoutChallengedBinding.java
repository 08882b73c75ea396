/*
 * Holds the view fields of a challenge layout: title, subtitle and icon, header and content areas,
 * an item list, a web view, seven numbered subtitle texts and an action text. It also declares a
 * bindable click listener and ChallengeModel. The constructor stores each view it is given in a
 * final field, so those references stay fixed for the object's life.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.mvvm.widget.X6WebViewNoBackground;

/**
 * The two bindable fields have no setters in this class, so code outside it assigns them.
 */
public abstract class LayoutChallengedBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull

    public final TextView subtitleText;
    @NonNull

    public final AppCompatImageView iconView;
    @NonNull

    public final LinearLayout headerLayout;
    @NonNull

    public final LinearLayout contentLayout;
    @NonNull

    public final RecyclerView itemList;
    @NonNull

    public final View subView;
    @NonNull

    public final X6WebViewNoBackground webView;
    @NonNull

    public final TextView subTitle1Text;
    @NonNull

    public final TextView subTitle2Text;
    @NonNull

    public final TextView subTitle3Text;
    @NonNull

    public final TextView subTitle4Text;
    @NonNull

    public final TextView subTitle5Text;
    @NonNull

    public final AppCompatTextView actionText;
    @NonNull

    public final TextView subTitle6Text;
    @NonNull

    public final TextView subTitle7Text;
    /**
     * These are public fields marked as observable binding properties; they stay null until
     * assigned.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public ChallengeModel challengeModel;

    /**
     * The arguments are positional: firstText to fifthText fill subTitle1Text to subTitle5Text,
     * actionText comes next, and sixthText and seventhText fill subTitle6Text and subTitle7Text. A
     * caller must keep this exact order.
     */
    public LayoutChallengedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleText, TextView subtitleText, AppCompatImageView iconView,
                                   LinearLayout headerLayout, LinearLayout contentLayout,
                                   LinearLayout footerLayout, RecyclerView itemList, View subView, X6WebViewNoBackground webView,
                                   TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                                   TextView fifthText, AppCompatTextView actionText, TextView sixthText, TextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.subView = subView;
        this.webView = webView;
        this.subTitle1Text = firstText;
        this.subTitle2Text = secondText;
        this.subTitle3Text = thirdText;
        this.subTitle4Text = fourthText;
        this.subTitle5Text = fifthText;
        this.actionText = actionText;
        this.subTitle6Text = sixthText;
        this.subTitle7Text = seventhText;
    }
}
