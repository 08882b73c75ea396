/*
 * Holds typed references to the go-challenge dialog's views so callers can reach them without
 * looking them up by id. The generated subclass supplies each view from the inflated layout, and
 * this constructor fills the final fields once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract binding for the go-challenge dialog. It exposes six views.
 */
public abstract class DialogGoChallengeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar pbGoSize;
    @NonNull
    public final android.widget.TextView tvIconHit;
    @NonNull
    public final android.widget.TextView progressView;
    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * Takes the views in a fixed order that the subclass's casts must follow. The binding
     * component, root and observed-field count go on to ViewDataBinding.
     */
    public DialogGoChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar pbGoSize
        , android.widget.TextView tvIconHit
        , android.widget.TextView progressView
        , android.widget.TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.pbGoSize = pbGoSize;
        this.tvIconHit = tvIconHit;
        this.progressView = progressView;
        this.tvProgress = tvProgress;
    }

}
