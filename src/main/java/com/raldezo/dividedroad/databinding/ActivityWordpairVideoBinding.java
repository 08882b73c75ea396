/*
 * Base binding for the word-pair video screen, holding typed references to its back button,
 * loading view, player view, spacer view and progress bar. A subclass passes these five views to
 * the constructor, which stores each one in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoLoading;
import com.raldezo.dividedroad.wiget.super_player.CustomSuperPlayerView;

public abstract class ActivityWordpairVideoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ViewVideoLoading loading;
    @NonNull
    public final CustomSuperPlayerView spView;
    @NonNull
    public final View subView;

    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * The loading and player parameters have app-defined types, so a subclass must pass views of
     * exactly those classes, in this positional order.
     */
    public ActivityWordpairVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ViewVideoLoading loading, CustomSuperPlayerView spView, View subView, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.loading = loading;
        this.spView = spView;
        this.subView = subView;
        this.progressBar = progressBar;
    }
}
