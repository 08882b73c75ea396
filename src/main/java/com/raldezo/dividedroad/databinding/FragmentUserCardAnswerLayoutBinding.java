/*
 * Base binding for an answer-card screen that stores typed view references passed in by a
 * subclass. It also exposes one mutable bindable field, mClickListener. The view fields are final
 * and set once in the constructor. mClickListener is the only field that changes later: the Impl's
 * setVariable with id 101 writes it, and its executeBindings reads it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * View references for the answer-card layout, plus the click listener variable that the Impl binds
 * to tvSumitButton.
 */
public abstract class FragmentUserCardAnswerLayoutBinding extends androidx.databinding.ViewDataBinding {


    public FragmentUserCardAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCorrectError
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatTextView tvLevelGradle
        , androidx.appcompat.widget.AppCompatTextView tvCorrect
        , androidx.appcompat.widget.AppCompatTextView tvError
        , androidx.appcompat.widget.AppCompatTextView tvSumitButton
        , android.view.View viewLine
        , android.view.View viewLineLevelGradle
        , android.view.View viewShape
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCorrectError = llCorrectError;
        // The parameter recyclerview is stored in the field recyclerview, whose name differs in
        // case.
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        // The Impl fills tvLevelGradle from slot 8, the view whose id is tv_first_answer.
        // tvCorrect gets slot 9, id tv_second_answer.
        this.tvLevelGradle = tvLevelGradle;
        this.tvCorrect = tvCorrect;
        // tvError receives slot 5, which sViewsWithIds assigns to the id tv_sumit_button.
        this.tvError = tvError;
        this.tvSumitButton = tvSumitButton;
        this.viewLine = viewLine;
        this.viewLineLevelGradle = viewLineLevelGradle;
        this.viewShape = viewShape;
    }
    @NonNull
    public final android.widget.LinearLayout llCorrectError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLevelGradle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCorrect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSumitButton;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineLevelGradle;
    @NonNull
    public final android.view.View viewShape;
    /**
     * Starts null. If setVariable is never called, the Impl's first executeBindings passes null to
     * tvSumitButton's setOnClickListener.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
