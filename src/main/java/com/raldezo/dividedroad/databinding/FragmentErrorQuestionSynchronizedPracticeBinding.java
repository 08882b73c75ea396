/*
 * Abstract binding base keeping a plain View, a MagicIndicator and a CustomViewPager as public
 * fields, each set once in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentErrorQuestionSynchronizedPracticeBinding extends ViewDataBinding {
    // views
    /**
     * 无数据布局
     */
    @NonNull
    public final View layoutNoData;
    /**
     * 导航指示器
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTab;
    /**
     * 内容viewPager
     */
    @NonNull
    public final com.raldezo.dividedroad.wiget.CustomViewPager vpContent;

    /**
     * Argument order matches the subclass slots 1, 2 and 3 for layout_no_data, mi_tab and
     * vp_content.
     */
    public FragmentErrorQuestionSynchronizedPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutNoData, net.lucode.hackware.magicindicator.MagicIndicator miTab, com.raldezo.dividedroad.wiget.CustomViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.miTab = miTab;
        this.vpContent = vpContent;
    }

}
