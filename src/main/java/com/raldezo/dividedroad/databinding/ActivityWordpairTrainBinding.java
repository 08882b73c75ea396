/*
 * Base binding for the word-pair training screen. It gives typed access to the screen's music
 * checkbox and state label, the timer texts, subtitle, progress widget, warning view and the
 * LinearLayout containers. A subclass passes the views it found to the constructor in its fixed
 * positional order. Each exposed view is stored once in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.WordPairProgress;

public abstract class ActivityWordpairTrainBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbMusic;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivTiming;
    /**
     * llTranslate and bgContainer are LinearLayouts, so code can add or remove child views in them.
     */
    @NonNull
    public final LinearLayout llTranslate;
    /**
     * bgContainer and llWords can receive the same view; the subclass in this document passes one
     * LinearLayout for both.
     */
    @NonNull
    public final LinearLayout bgContainer;
    @NonNull
    public final WordPairProgress progress;
    @NonNull
    public final View subView;
    @NonNull
    public final AppCompatTextView tvCountTime;
    @NonNull
    public final AppCompatTextView tvCountTime2;
    @NonNull
    public final AppCompatTextView tvMusicState;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final View viewWarning;

    @NonNull
    public final android.view.View titleBar;
    @NonNull
    public final android.widget.LinearLayout llWords;
    /**
     * Arguments are matched only by position. bgContainer follows llTranslate and llWords comes
     * last, so mixing up these same-typed LinearLayout arguments would still compile.
     */
    public ActivityWordpairTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CheckBox cbMusic, AppCompatImageView ivBack, AppCompatImageView ivTiming, LinearLayout llTranslate, LinearLayout bgContainer, WordPairProgress progress, View subView, AppCompatTextView tvCountTime, AppCompatTextView tvCountTime2, AppCompatTextView tvMusicState, AppCompatTextView tvSubtitle, View viewWarning, android.view.View titleBar, android.widget.LinearLayout llWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMusic = cbMusic;
        this.ivBack = ivBack;
        this.ivTiming = ivTiming;
        this.llTranslate = llTranslate;
        this.bgContainer = bgContainer;
        // progress is the only view here with an app-defined type, WordPairProgress.
        this.progress = progress;
        this.subView = subView;
        this.tvCountTime = tvCountTime;
        this.tvCountTime2 = tvCountTime2;
        this.tvMusicState = tvMusicState;
        this.tvSubtitle = tvSubtitle;
        this.viewWarning = viewWarning;
        this.titleBar = titleBar;
    this.llWords = llWords;
    }
}
