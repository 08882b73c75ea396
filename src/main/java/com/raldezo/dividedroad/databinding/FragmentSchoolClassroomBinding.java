/*
 * Base binding for a screen with an image view, a MagicIndicator tab strip, a history text view
 * and a ViewPager, all kept as public fields for fragment code.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSchoolClassroomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;


    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;


    @NonNull
    public final android.widget.TextView historyText;


    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentSchoolClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , android.widget.ImageView imageView
        , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
        , android.widget.TextView historyText
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The title bar and title text are accepted but not stored; only the four other views get
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.historyText = historyText;
        this.viewPager = viewPager;
    }

}
