/*
 * Abstract binding base for a course catalog screen, holding the tab indicator, pager, title texts
 * and divider views. The constructor stores nine of the views it receives and hands the component,
 * root and field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeCourseCatalogBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator catalogTab;
    @NonNull
    public final ViewPager2 catalogVp;
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final View spline;
    @NonNull
    public final AppCompatTextView tvCatalogDetail;
    @NonNull
    public final AppCompatTextView tvChapterSize;
    @NonNull
    public final AppCompatTextView tvCourseName;
    @NonNull
    public final AppCompatTextView tvVersionName;
    @NonNull
    public final View viewLine;

    /**
     * ivCatalogDetail and the three LinearLayout arguments are accepted but not kept, so they can
     * only be found from the root; llRoot receives the layout root itself.
     */
    public FragmentHomeCourseCatalogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator catalogTab, ViewPager2 catalogVp,
        ConstraintLayout llRoot, ImageView ivCatalogDetail, LinearLayout llCourseTitle,
        LinearLayout llTitleView, LinearLayout llVersionVideoCount, View spline,
        AppCompatTextView tvCatalogDetail, AppCompatTextView tvChapterSize,
        AppCompatTextView tvCourseName, AppCompatTextView tvVersionName, View viewLine) {
        // Each stored field is final and set once here; a subclass must pass views in parameter
        // order, not field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogTab = catalogTab;
        this.catalogVp = catalogVp;
        this.llRoot = llRoot;
        this.spline = spline;
        this.tvCatalogDetail = tvCatalogDetail;
        this.tvChapterSize = tvChapterSize;
        this.tvCourseName = tvCourseName;
        this.tvVersionName = tvVersionName;
        this.viewLine = viewLine;
    }
}
