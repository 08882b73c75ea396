/*
 * Base binding for a layout with a title-bar container, a MagicIndicator tab strip and a
 * ViewPager, all three stored as public fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSchoolStudyBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;


    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentSchoolStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Holds the view the subclass passes from slot 1, the cl_title_bar view, not the inflated
     * root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
