/*
 * Abstract binding base for a home screen whose constructor receives a coordinator layout,
 * collapsing toolbar, app bar, tab indicator and pager among many other views. It forwards the
 * component, root and observed-field count to ViewDataBinding before assigning its final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only the two spacer views, the app bar and the pager are stored. All other constructor arguments are dropped, so callers
 * can reach them only by looking them up from the root.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final View footerSpace;
    /**
     * Assigned from the appBar parameter; the field and parameter names differ.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * footerSpace comes after viewPager at the very end of the list, apart from statusBarSpace in
     * the middle, so subclasses must follow this exact order; same-typed arguments in the wrong
     * place would compile and bind the wrong view.
     */
    public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout homeLayout, ConstraintLayout layoutContent,
        ConstraintLayout layoutContentBottom, CardView imageProduct, ImageView ivLeft,
        ImageView ivLeft2, ImageView ivLeft3, ImageView ivLeft4, ImageView ivMeg,
        ImageView ivMsg, SmartRefreshLayout layRefresh, LinearLayout layoutBottom,
        View statusBarSpace, MagicIndicator tabIndicator, CollapsingToolbarLayout toolbar,
        TextView tvClassSelectCount, TextView tvLeft, TextView tvLeft2,
        AppCompatTextView tvMsgCount, TextView tvProduct, TextView tvProductBack,
        TextView tvSubName, TextView tvSubTitle, TextView tvSubTitle2, ViewPager viewPager,
        View footerSpace) {
        super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
        this.statusBarSpace = statusBarSpace;
        this.footerSpace = footerSpace;
        this.appbarLayout = appBar;
    }
}
