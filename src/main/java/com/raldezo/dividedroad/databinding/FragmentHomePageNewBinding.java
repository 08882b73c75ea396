/*
 * Declares the view references that the newer home page layout binding exposes, with no data
 * variables. A subclass locates the views and casts them in this constructor's parameter order.
 * This constructor keeps 22 of them as final fields, one of which is an included-layout binding.
 * The fields cover containers and icons with their mark texts, a refresh layout, an app bar with a
 * collapsing toolbar, a MagicIndicator and a ViewPager2.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePageNewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHelp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMessage;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clScan;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShoppingCart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

    /**
     * Child binding of an included layout, not a View; the subclass links it and forwards
     * invalidation, execution and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeHomePageBannerMenuBinding includeBannerMenu;

    @NonNull
    public final android.widget.ImageView ivAccountType;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivLoginAvatar;

    @NonNull
    public final android.widget.ImageView ivSearchFreeCourse;

    /**
     * The subclass locates this view by an id taken from another module's resource class.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout layRefresh;

    @NonNull
    public final android.widget.LinearLayout llLocationGradeContent;

    @NonNull
    public final android.view.View subView;

    /**
     * Typed as a MagicIndicator from that library, not as a platform tab widget.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    /**
     * In the subclass this is also the view that hosts the included banner menu, so its binding
     * tag is cleared there.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final android.widget.TextView tvCartMark;

    @NonNull
    public final android.widget.TextView tvCity;

    @NonNull
    public final android.widget.TextView tvGrade;

    @NonNull
    public final android.widget.TextView tvMessageMark;

    @NonNull
    public final android.view.View viewBarrier;

    /**
     * A ViewPager2, unlike the ViewPager held by FragmentHomeNewBinding in this package.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments are positional and many share a type, so the subclass's cast list must follow this
     * order exactly; swapping two ConstraintLayouts or TextViews compiles and binds the wrong
     * views without error.
     */
    public FragmentHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clHelp
        , androidx.constraintlayout.widget.ConstraintLayout clMessage
        , androidx.coordinatorlayout.widget.CoordinatorLayout clRootView
        , androidx.constraintlayout.widget.ConstraintLayout clScan
        , androidx.constraintlayout.widget.ConstraintLayout clShoppingCart
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , com.raldezo.dividedroad.databinding.IncludeHomePageBannerMenuBinding includeBannerMenu
        , android.widget.ImageView ivAccountType
        , android.widget.ImageView cityIcon
        , android.widget.ImageView helpIcon
        , com.google.android.material.imageview.ShapeableImageView ivLoginAvatar
        , android.widget.ImageView messageIcon
        , android.widget.ImageView scanIcon
        , android.widget.ImageView ivSearchFreeCourse
        , android.widget.ImageView shoppingCartIcon
        , com.scwang.smartrefresh.layout.SmartRefreshLayout layRefresh
        , android.widget.LinearLayout llLocationGradeContent
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.view.View subView
        , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView tvCartMark
        , android.widget.TextView tvCity
        , android.widget.TextView tvGrade
        , android.widget.TextView tvMessageMark
        , android.widget.TextView welcomeText
        , android.view.View viewBarrier
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.clHelp = clHelp;
        this.clMessage = clMessage;
        this.clRootView = clRootView;
        this.clScan = clScan;
        this.clShoppingCart = clShoppingCart;
        this.clUserInfo = clUserInfo;
        this.includeBannerMenu = includeBannerMenu;
        this.ivAccountType = ivAccountType;
        this.ivLoginAvatar = ivLoginAvatar;
        this.ivSearchFreeCourse = ivSearchFreeCourse;
        this.layRefresh = layRefresh;
        this.llLocationGradeContent = llLocationGradeContent;
        this.subView = subView;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.tvCartMark = tvCartMark;
        this.tvCity = tvCity;
        this.tvGrade = tvGrade;
        this.tvMessageMark = tvMessageMark;
        this.viewBarrier = viewBarrier;
        this.viewPager = viewPager;
    }
}
