/*
 * Holds a content frame, a pager and a tab group from one layout, set once in the constructor,
 * plus two bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.aac.viewmodel.StartModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RadioGroup layTab;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * The subclass observes this model and shows or hides the frame, pager and background image
     * from its start and index values.
     */
    @Bindable
    public StartModel startModel;

    public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout contentFrame, ViewPager2 viewPager, RadioGroup layTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.viewPager = viewPager;
        this.layTab = layTab;
    }
}
