/*
 * Abstract binding base for a screen with a MagicIndicator tab strip over a ViewPager2; the
 * constructor keeps both views in final fields and hands the component, root and field count to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeFamilyFreeBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomeFamilyFreeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
