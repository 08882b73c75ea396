/*
 * Declares the views of a completion screen (a star image, a title bar, a button and a subtitle)
 * and its single StartTrainModel variable. A subclass supplies the views through the constructor
 * and binds startTrainModel, which has no setter in this class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel;

public abstract class ActivityMatchDemoCompleteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView starImage;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final AppCompatTextView button;
    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Public field with no change-notifying setter here; writing it directly schedules no rebind.
     */
    @Bindable
    public StartTrainModel startTrainModel;

    public ActivityMatchDemoCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView starImage, AppCompatImageView ivSquare, RelativeLayout title
        , AppCompatTextView tvAddCountTip, AppCompatTextView button, AppCompatTextView tvCollectDiamondCount
        , AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starImage = starImage;
        this.title = title;
        this.button = button;
        this.tvSubtitle = tvSubtitle;
    }

}
