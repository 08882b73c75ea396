package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the newer home page layout, with a banner menu include and a paged content
 * area.
 */
public abstract class FragmentHomePageNewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout helpLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scanLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shoppingCartLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;

    /**
     * Included binding for the banner menu; its views are reached through this object.
     */
    @NonNull
    public final IncludeHomePageBannerMenuBinding bannerMenu;

    @NonNull
    public final android.widget.ImageView accountTypeIcon;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final android.widget.ImageView searchFreeCourseIcon;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.LinearLayout locationGradeLayout;

    /**
     * Kept as a field so the fragment can size or show the area above the title bar.
     */
    @NonNull
    public final android.view.View subView;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final android.widget.TextView cartMarkText;

    @NonNull
    public final android.widget.TextView cityText;

    @NonNull
    public final android.widget.TextView gradeText;

    @NonNull
    public final android.widget.TextView messageMarkText;

    /**
     * A plain view used as a layout anchor between the header content and the pager.
     */
    @NonNull
    public final android.view.View barrierView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters must stay in the order the subclass passes its positional bindings; several icons
     * and text views are taken but not stored.
     */
    public FragmentHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout helpLayout
        , androidx.constraintlayout.widget.ConstraintLayout messageLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout scanLayout
        , androidx.constraintlayout.widget.ConstraintLayout shoppingCartLayout
        , androidx.constraintlayout.widget.ConstraintLayout userInfoLayout
        , com.raldezo.dividedroad.databinding.IncludeHomePageBannerMenuBinding bannerMenu
        , android.widget.ImageView accountTypeIcon
        , android.widget.ImageView cityIcon
        , android.widget.ImageView helpIcon
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.ImageView messageIcon
        , android.widget.ImageView scanIcon
        , android.widget.ImageView searchFreeCourseIcon
        , android.widget.ImageView shoppingCartIcon
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout locationGradeLayout
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.view.View subView
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView cartMarkText
        , android.widget.TextView cityText
        , android.widget.TextView gradeText
        , android.widget.TextView messageMarkText
        , android.widget.TextView welcomeText
        , android.view.View barrierView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Local field count comes from the subclass and sizes the observer table in
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.helpLayout = helpLayout;
        this.messageLayout = messageLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scanLayout = scanLayout;
        this.shoppingCartLayout = shoppingCartLayout;
        this.userInfoLayout = userInfoLayout;
        this.bannerMenu = bannerMenu;
        this.accountTypeIcon = accountTypeIcon;
        this.avatarImage = avatarImage;
        this.searchFreeCourseIcon = searchFreeCourseIcon;
        this.refreshLayout = refreshLayout;
        this.locationGradeLayout = locationGradeLayout;
        this.subView = subView;
        this.magicIndicator = magicIndicator;
        this.collapsingToolbar = collapsingToolbar;
        this.cartMarkText = cartMarkText;
        this.cityText = cityText;
        this.gradeText = gradeText;
        this.messageMarkText = messageMarkText;
        this.barrierView = barrierView;
        this.viewPager = viewPager;
    }
}
