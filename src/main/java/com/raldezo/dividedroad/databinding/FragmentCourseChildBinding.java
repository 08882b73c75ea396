/*
 * Base for a layout holding a MagicIndicator and a ViewPager2; the constructor forwards the
 * component, the root and the local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCourseChildBinding extends ViewDataBinding {

    public FragmentCourseChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicind
        , ViewPager2 vp2CourseContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
