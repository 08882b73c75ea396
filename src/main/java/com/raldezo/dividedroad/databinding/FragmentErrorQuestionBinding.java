/*
 * Abstract binding base holding a MagicIndicator, a plain View and a CustomViewPager as public
 * fields, each set once by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The field names differ from the layout ids: mgcindCourse becomes mgcindCourse and vipgCouser
 * becomes vipgCouser.
 */
public abstract class FragmentErrorQuestionBinding extends ViewDataBinding {
    // views
    /**
     * 导航指示器
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgcindCourse;
    /**
     * Typed as a plain View, so subtype methods need a cast.
     */
    @NonNull
    public final View viewLine;
    /**
     * 内容viewPager
     */
    @NonNull
    public final com.raldezo.dividedroad.wiget.CustomViewPager vipgCouser;

    /**
     * Arguments are stored in the same order the subclass reads slots 1, 2 and 3.
     */
    public FragmentErrorQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator mgcindCourse, View viewLine, com.raldezo.dividedroad.wiget.CustomViewPager vipgCouser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgcindCourse = mgcindCourse;
        this.viewLine = viewLine;
        this.vipgCouser = vipgCouser;
    }

}
