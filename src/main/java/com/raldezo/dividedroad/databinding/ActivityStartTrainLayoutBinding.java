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
    public final AppCompatImageView countDownIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final RelativeLayout leftGuide;
    @NonNull
    public final RelativeLayout rightGuide;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView stopCountDownText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public StartTrainModel trainModel;
    @Bindable
    public View.OnClickListener clickListener;

    public ActivityStartTrainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView backImage, AppCompatImageView closeImage, AppCompatImageView countDownIcon,
                                              LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout contentRoot,
                                              RelativeLayout leftGuide, RelativeLayout rightGuide, ScrollView scrollView,
                                              AppCompatTextView countText, AppCompatTextView hintText, AppCompatTextView stopCountDownText,
                                              AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.countDownIcon = countDownIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.contentRoot = contentRoot;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.countText = countText;
        this.hintText = hintText;
        this.stopCountDownText = stopCountDownText;
        this.titleText = titleText;
    }
}
