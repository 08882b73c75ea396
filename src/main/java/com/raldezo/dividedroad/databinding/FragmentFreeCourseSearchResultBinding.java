/*
 * Abstract ViewDataBinding holding final references to two ConstraintLayouts, a MagicIndicator, a
 * TextView and a ViewPager2, each assigned once from constructor arguments. The subclass passes
 * the layout root itself as clRoot, so the root needs no separate field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFreeCourseSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNoData;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * This parameter order fixes how a subclass must cast its slot array. Swapping two arguments
     * of the same type would go unnoticed at compile time.
     */
    public FragmentFreeCourseSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clNoData
        , ConstraintLayout clRoot
        , ImageView ivImage
        , MagicIndicator tabLayout
        , TextView tvDes
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoData = clNoData;
        this.clRoot = clRoot;
        this.tabLayout = tabLayout;
        this.tvDes = tvDes;
        this.viewPager = viewPager;
    }
}
