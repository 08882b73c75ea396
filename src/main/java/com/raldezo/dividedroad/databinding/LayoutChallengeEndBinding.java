/*
 * Holds the views and bindable variables of the challenge result layout: back and restart buttons,
 * a detail text and an edit text, plus the select model and click listener that a subclass binds
 * to them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;

/**
 * 挑战 结果 布局
 */
public abstract class LayoutChallengeEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;
    @NonNull

    public final TextView restartButton;
    @NonNull

    public final View subView;
    @NonNull

    public final AppCompatTextView detailText;
    @NonNull

    public final TextView editText;
    /**
     * LayoutChallengeEndBindingImpl writes these two fields from setVariable, under variable ids
     * 35 and 101.
     */
    @Bindable
    public ChallengeSelectModel challengeSelectModel;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount counts observable slots; LayoutChallengeEndBindingImpl passes 1, for its
     * single model.
     */
    public LayoutChallengeEndBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton,
                                     TextView restartButton, LinearLayout layEdit, View subView, AppCompatTextView detailText,
                                     TextView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.restartButton = restartButton;
        this.subView = subView;
        this.detailText = detailText;
        this.editText = editText;
    }
}
