package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.IList;
import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;

/**
 * Holds course, config and list variables for the subscription course layout. The constructor
 * receives every view in the layout, but only those assigned below are kept as fields.
 */
public abstract class LayoutCourseArrangeSvipBinding extends ViewDataBinding {
    @Bindable
    public CourseResponse mCourse;
    @Bindable
    public ConfigModel mConfig;
    @Bindable
    public IList mList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView vipIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView buyButton;
    @NonNull
    public final AppCompatTextView subscribeButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RoundProgressBar progressBar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    /**
     * Parameter order must match the order the generated subclass passes the views. Inserting or
     * reordering a parameter shifts every later argument onto the wrong view or type.
     */
    public LayoutCourseArrangeSvipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText
        , ImageView coverImage
        , TextView titleText
        , ConstraintLayout imageFrame
        , ConstraintLayout headerLayout
        , CardView cardView
        , FrameLayout iconFrame
        , AppCompatImageView shareIcon
        , AppCompatImageView vipIcon
        , AppCompatImageView closeIcon
        , AppCompatImageView arrowIcon
        , FrameLayout subTitle
        , ConstraintLayout contentLayout
        , LinearLayout buttonLayout
        , ConstraintLayout bottomLayout
        , LinearLayout tagLayout
        , LinearLayout priceBlock
        , LinearLayout discountBlock
        , ProgressBar loadingBar
        , ScrollView scrollView
        , TextView tagText
        , AppCompatTextView originalPriceText
        , AppCompatTextView discountText
        , AppCompatTextView buyButton
        , AppCompatTextView subscribeButton
        , TextView priceUnit
        , TextView descriptionText
        , AppCompatTextView durationText
        , RoundProgressBar progressBar
        , TextView timeText
        , TextView subtitleText
        , TextView actionText
        , TextView labelText
        , AppCompatTextView countText
        , View dividerTop
        , View dividerMiddle
        , View dividerBottom
    ) {
        // Views such as imageFrame, cardView, loadingBar and scrollView are accepted here but
        // never stored, so they have no field to reach them by.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.shareIcon = shareIcon;
        this.vipIcon = vipIcon;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.buttonLayout = buttonLayout;
        this.bottomLayout = bottomLayout;
        this.tagLayout = tagLayout;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.buyButton = buyButton;
        this.subscribeButton = subscribeButton;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.actionText = actionText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
}
