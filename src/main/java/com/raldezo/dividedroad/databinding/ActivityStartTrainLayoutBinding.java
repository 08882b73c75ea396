/*
 * Holds typed references to image views, linear and relative layouts and text views of one layout,
 * all assigned once in the constructor. It also has two bindable variables: an observable
 * StartTrainModel whose count the subclass shows in two texts, and a click listener the subclass
 * attaches to two images.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel;

public abstract class ActivityStartTrainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView ivAudio;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RelativeLayout rlGuideContainer;
    @NonNull
    public final RelativeLayout rlLeftGuide;
    @NonNull
    public final RelativeLayout rlRightGuide;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView tvStopCountDown;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Observed by the subclass, so its property changes mark the count texts for rebinding.
     */
    @Bindable
    public StartTrainModel trainModel;
    /**
     * Written through the subclass's setVariable, which sets its dirty bit and requests a rebind;
     * assigning the field directly does neither.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull

    public final android.widget.TextView tvCountDown;

    @NonNull

    public final android.widget.TextView tvLastCountDown;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView ivCountDown;

    /**
     * Arguments are positional. The subclass casts each bindings-array slot into this order, so a
     * parameter moved here must be moved in that cast list too.
     */
    public ActivityStartTrainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView backImage, AppCompatImageView closeImage, AppCompatImageView ivAudio,
                                              LinearLayout llLeft, LinearLayout llRight, RelativeLayout rlGuideContainer,
                                              RelativeLayout rlLeftGuide, RelativeLayout rlRightGuide, ScrollView scrollView,
                                              AppCompatTextView countText, AppCompatTextView hintText, AppCompatTextView tvStopCountDown,
                                              AppCompatTextView tvTitle, android.widget.TextView tvCountDown, android.widget.TextView tvLastCountDown, androidx.appcompat.widget.AppCompatImageView ivCountDown) {
        // super runs first, as Java requires, registering the root view and the observable-field
        // count with the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.ivAudio = ivAudio;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.rlGuideContainer = rlGuideContainer;
        this.rlLeftGuide = rlLeftGuide;
        this.rlRightGuide = rlRightGuide;
        this.countText = countText;
        this.hintText = hintText;
        this.tvStopCountDown = tvStopCountDown;
        this.tvTitle = tvTitle;
        this.tvCountDown = tvCountDown;
        this.tvLastCountDown = tvLastCountDown;
    this.ivCountDown = ivCountDown;
    }
}
