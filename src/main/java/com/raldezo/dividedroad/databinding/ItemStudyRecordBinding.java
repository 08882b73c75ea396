/*
 * Base binding for a study record row: text views, an icon, a standard and a round progress view,
 * and a divider, plus bindable record, click listener and checked values for subclasses to bind.
 * The views are final and set once in the constructor, while the bindable fields are plain public
 * fields that can be reassigned.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.aac.model.response.StudyRecordResponse;

public abstract class ItemStudyRecordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView countView;

    /**
     * A second progress view from the project's own widget package, alongside the standard
     * progressBar.
     */
    @NonNull
    public final RoundProgressBar roundProgress;

    @NonNull
    public final AppCompatTextView percentView;

    @Bindable
    public StudyRecordResponse record;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Boxed, so it can also be null.
     */
    @Bindable
    public Boolean checked;

    /**
     * The parameter order is fixed for callers; divider comes last even though its field is
     * declared among the others.
     */
    public ItemStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleView, AppCompatImageView iconView,
                                  LinearLayout lineLayout, FrameLayout frameLayout,
                                  ConstraintLayout constraintLayout, ProgressBar progressBar, AppCompatTextView dateView,
                                  AppCompatTextView statusView, AppCompatTextView countView, RoundProgressBar roundProgress,
                                  AppCompatTextView percentView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        this.roundProgress = roundProgress;
        this.percentView = percentView;
        this.divider = divider;
    }
}
