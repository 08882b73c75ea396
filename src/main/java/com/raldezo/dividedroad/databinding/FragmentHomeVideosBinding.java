/*
 * Abstract binding base for a videos screen with a search button, a MagicIndicator tab strip, a
 * view named subView and a ViewPager. The generated subclass looks these views up and passes them
 * to this constructor. The constructor stores each one in a public final field, so fragment code
 * can reach them without findViewById. The base class keeps the binding component, root and local
 * field count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeVideosBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnSearch;
    @NonNull
    public final MagicIndicator magicIndicatorVideos;
    @NonNull
    public final View subView;
    @NonNull
    public final ViewPager viewPagerVideos;

    public FragmentHomeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView btnSearch, MagicIndicator magicIndicatorVideos,
                                     View subView, ViewPager viewPagerVideos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.magicIndicatorVideos = magicIndicatorVideos;
        this.subView = subView;
        this.viewPagerVideos = viewPagerVideos;
    }
}
