/*
 * Abstract binding holder that keeps four views as final fields, filled by a subclass through its
 * constructor. It declares no bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final WrapContentHeightViewPager problemPager;
    @NonNull
    public final MagicIndicator problemTabs;


    /**
     * clTop, rootLayout, nsContent, tvProblem and tvTitleHelpMode are accepted but not stored. A
     * subclass must still pass them in this order, even though no field exposes them.
     */
    public FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ConstraintLayout rootLayout, NestedScrollView nsContent, RelativeLayout rlMenu, RecyclerView rvMenu, MagicIndicator problemTabs, AppCompatTextView tvProblem, AppCompatTextView tvTitleHelpMode, WrapContentHeightViewPager problemPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMenu = rlMenu;
        this.rvMenu = rvMenu;
        this.problemTabs = problemTabs;
        this.problemPager = problemPager;
    }
}
