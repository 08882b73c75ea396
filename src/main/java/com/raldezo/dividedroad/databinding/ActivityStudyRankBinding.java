/*
 * Declares the study rank screen's views as final fields, plus four StudyRankResponse slots for
 * its data. A generated subclass finds the views and passes them by position to the constructor.
 * The constructor keeps a subset of them, several under names other than their parameter names.
 * The four response fields start null.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyRankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslRankBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView medalIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView crownIcon;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * magicRank is an indicator view from the MagicIndicator library.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicRank;
    @NonNull
    public final android.view.View divider;
    /**
     * Typed as a TextView and filled from the constructor parameter named toolbar, not from a
     * Toolbar widget.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankScoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankCountText;
    /**
     * Receives the view passed as rankTextTag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankLabelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankValueText;
    /**
     * Receives the view passed as rankTextDesc.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankExtraText;
    /**
     * Receives the view passed as rankTextInfo.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankFooterText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpwRank;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Because
     * several field names differ from the parameter names, anyone renaming a field should follow
     * the assignments below rather than the parameter list.
     */
    public ActivityStudyRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout cslRankBottom, androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon, androidx.appcompat.widget.AppCompatImageView toolbarIconThree
        , androidx.appcompat.widget.AppCompatImageView helpIcon, androidx.appcompat.widget.AppCompatImageView toolbarIconFour
        , androidx.appcompat.widget.AppCompatImageView toolbarIconFive, androidx.appcompat.widget.AppCompatImageView avatarIcon
        , androidx.appcompat.widget.AppCompatImageView medalIcon, androidx.appcompat.widget.AppCompatImageView crownIcon
        , android.widget.LinearLayout llAbc, android.widget.LinearLayout llCity, android.widget.LinearLayout bottomLayout
        , net.lucode.hackware.magicindicator.MagicIndicator magicRank, android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView tvToolbarInfo, android.widget.TextView toolbar
        , androidx.appcompat.widget.AppCompatTextView rankNameText, androidx.appcompat.widget.AppCompatTextView rankScoreText
        , androidx.appcompat.widget.AppCompatTextView rankTimeText, androidx.appcompat.widget.AppCompatTextView rankCountText
        , androidx.appcompat.widget.AppCompatTextView rankTextTag, androidx.appcompat.widget.AppCompatTextView rankValueText
        , androidx.appcompat.widget.AppCompatTextView rankTextDesc, androidx.appcompat.widget.AppCompatTextView rankTextInfo
        , androidx.viewpager2.widget.ViewPager2 vpwRank) {
        // The local field count is handed straight to ViewDataBinding, which sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cslRankBottom = cslRankBottom;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.helpIcon = helpIcon;
        this.avatarIcon = avatarIcon;
        this.medalIcon = medalIcon;
        this.crownIcon = crownIcon;
        this.llCity = llCity;
        this.bottomLayout = bottomLayout;
        this.magicRank = magicRank;
        this.divider = divider;
        this.titleText = toolbar;
        this.rankNameText = rankNameText;
        this.rankScoreText = rankScoreText;
        this.rankTimeText = rankTimeText;
        this.rankCountText = rankCountText;
        this.rankLabelText = rankTextTag;
        this.rankValueText = rankValueText;
        this.rankExtraText = rankTextDesc;
        this.rankFooterText = rankTextInfo;
        this.vpwRank = vpwRank;
    }

    @Bindable
    public com.raldezo.dividedroad.aac.model.response.StudyRankResponse mRankResponseFirst;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.StudyRankResponse mRankResponseSecond;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.StudyRankResponse mRankResponseThird;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.StudyRankResponse mRankResponseFourth;
}
