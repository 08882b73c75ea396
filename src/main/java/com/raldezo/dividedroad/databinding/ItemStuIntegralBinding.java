/*
 * Base binding for a goods row. It holds the row's text, image and container views plus three
 * bindable values (the item, a click listener and a checked flag) that the implementation reads
 * when it binds. The views are final and set once by the constructor; the bindable fields are
 * plain public fields written through setVariable().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MyGoodResponse;

public abstract class ItemStuIntegralBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView distributionView;

    @NonNull
    public final AppCompatTextView goodButton;

    @NonNull
    public final AppCompatTextView sportButton;

    @NonNull
    public final AppCompatImageView goodImage;

    @NonNull
    public final FrameLayout goodContainer;

    /**
     * Boxed, so it can be null; the implementation unboxes null as false, which means no extra
     * container padding.
     */
    @Bindable
    public Boolean checked;

    @NonNull
    public final RelativeLayout rlView;

    @NonNull
    public final AppCompatTextView exchangeTimeView;

    @NonNull
    public final AppCompatTextView goodsTitleView;

    @NonNull
    public final AppCompatTextView effectTimeView;

    @NonNull
    public final AppCompatTextView expiredView;

    @NonNull
    public final AppCompatTextView receiveView;

    @NonNull
    public final AppCompatTextView notGiveView;

    /**
     * The implementation registers this item as observed slot 0, so its whole-object change
     * notifications trigger a rebind.
     */
    @Bindable
    public MyGoodResponse good;

    /**
     * A single listener that the implementation sets on four views of the row.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Views arrive in a fixed parameter order that the implementation fills from fixed binding
     * indices, so reordering the parameters means changing those indices too.
     */
    public ItemStuIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView distributionView, AppCompatTextView goodButton,
                                  AppCompatTextView sportButton, AppCompatImageView goodImage,
                                  FrameLayout goodContainer, ConstraintLayout layTitle,
                                  RelativeLayout rlView, AppCompatTextView exchangeTimeView,
                                  AppCompatTextView goodsTitleView, AppCompatTextView effectTimeView,
                                  AppCompatTextView expiredView, AppCompatTextView receiveView,
                                  AppCompatTextView notGiveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distributionView = distributionView;
        this.goodButton = goodButton;
        this.sportButton = sportButton;
        this.goodImage = goodImage;
        this.goodContainer = goodContainer;
        this.rlView = rlView;
        this.exchangeTimeView = exchangeTimeView;
        this.goodsTitleView = goodsTitleView;
        this.effectTimeView = effectTimeView;
        this.expiredView = expiredView;
        this.receiveView = receiveView;
        this.notGiveView = notGiveView;
    }
}
