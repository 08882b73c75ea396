/*
 * Declares typed view references for the home sync-course screen, so activity code can reach its
 * toolbar, tab indicator, pager and tiles without findViewById. The concrete subclass looks each
 * view up once, casts it and passes it to the constructor, which copies the selected views into
 * public final fields. The layout declares no data variables, so the class exposes only views and
 * inherits its rebind machinery from ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come from the subclass, which owns the dirty-flag logic; callers can hold
 * this type and use only its view fields.
 */
public abstract class ActivityHomeSyncCourseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDiy;

    @NonNull
    public final AppCompatImageView ivInstructionsQuestion;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final ImageView ivRecommendLogo;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivSync;

    @NonNull
    public final LinearLayout llComposition;

    @NonNull
    public final LinearLayout llCourseAssemble;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final MagicIndicator mgcindVideos;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final CustomViewPager vipgVideos;

    /**
     * Receives views already resolved from the inflated tree. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observed objects by it; the subclass passes 0
     * because this layout observes nothing.
     */
    public ActivityHomeSyncCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDiy, CardView cvSync, ImageView ivCity, AppCompatImageView ivDiy, AppCompatImageView ivInstructionsQuestion, ImageView ivOption, ImageView ivRecommendLogo, AppCompatImageView ivSearch, AppCompatImageView ivSync, LinearLayout llComposition, LinearLayout llCourseAssemble, LinearLayout llOption, LinearLayout llTab, MagicIndicator mgcindVideos, View subView, TextView toolbarTitle, Toolbar toolbar, TextView tvCity, TextView tvGrade, TextView tvSymbol, CustomViewPager vipgVideos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiy = ivDiy;
        this.ivInstructionsQuestion = ivInstructionsQuestion;
        this.ivOption = ivOption;
        this.ivRecommendLogo = ivRecommendLogo;
        this.ivSearch = ivSearch;
        this.ivSync = ivSync;
        this.llComposition = llComposition;
        this.llCourseAssemble = llCourseAssemble;
        this.llTab = llTab;
        this.mgcindVideos = mgcindVideos;
        this.subView = subView;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.tvCity = tvCity;
        this.tvGrade = tvGrade;
        this.tvSymbol = tvSymbol;
        this.vipgVideos = vipgVideos;
    }
}
