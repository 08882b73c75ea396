/*
 * Declares the views and the courseBag variable that a home page layout binding exposes, leaving
 * inflation and the bindings pass to a subclass. The subclass passes the located views in a fixed
 * parameter order. This constructor keeps five of them as final fields: the three included-layout
 * bindings, the content layout and subView. courseBag is the one data variable; it is set through
 * the subclass's setVariable and pushed into textBookBagBinding during that subclass's bindings
 * pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

    /**
     * Child binding of an included layout, not a View; the parent binding drives its invalidation,
     * its execution and its lifecycle owner.
     */
    @NonNull
    public final ItemHomePageBannerBinding bannerBinding;

    @NonNull
    public final com.raldezo.dividedroad.databinding.ItemHomePageTextBookBinding textBookBinding;

    @NonNull
    public final com.raldezo.dividedroad.databinding.ItemHomePageTextBookBagBinding textBookBagBinding;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.view.View subView;

    /**
     * Written by the subclass's setVariable, which also registers it for change callbacks; it is
     * null until set and is read once per bindings pass.
     */
    @Bindable
    public CourseBagResponse courseBag;

    /**
     * Arguments are passed by position and many share a type, so the subclass's cast list must
     * follow this order exactly; swapping two ImageViews or TextViews compiles and binds the wrong
     * view without error.
     */
    public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout floatView
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout
        , android.widget.FrameLayout contentFrame
        , com.raldezo.dividedroad.databinding.ItemHomePageBannerBinding bannerBinding
        , com.raldezo.dividedroad.databinding.ItemHomePageTextBookBinding textBookBinding
        , com.raldezo.dividedroad.databinding.ItemHomePageTextBookBagBinding textBookBagBinding
        , android.widget.ImageView cityIcon
        , android.widget.ImageView helpIcon
        , android.widget.ImageView learnMoreIcon
        , android.widget.ImageView moreOpenIcon
        , android.widget.ImageView scanIcon
        , android.widget.ImageView searchIcon
        , android.widget.ImageView shoppingCartIcon
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout locationGradeLayout
        , android.widget.LinearLayout moreMenuLayout
        , com.raldezo.dividedroad.wiget.DragLinearLayout recommendTextbookLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout titleLayout
        , com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHeader
        , android.view.View subView
        , com.raldezo.dividedroad.wiget.StickyScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView cityText
        , android.widget.TextView gradeText
        , android.widget.TextView moreText
        , android.widget.ImageView moreBean1
        , android.widget.ImageView moreBean2
        , android.widget.TextView moreBean3
        , android.widget.TextView moreBean4
        , android.widget.TextView welcomeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBinding = bannerBinding;
        this.textBookBinding = textBookBinding;
        this.textBookBagBinding = textBookBagBinding;
        this.contentLayout = contentLayout;
        this.subView = subView;
    }
  }
