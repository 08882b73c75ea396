/*
 * Abstract holder for the views of a challenge switch screen and for a bindable click listener
 * that the implementing subclass applies to those views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentChallengeSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomViewPager cvpContent;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final MagicIndicator miTab;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Assigned through the subclass's setVariable, which then schedules a pass that attaches it to
     * the clickable views.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Stores the views passed in by the subclass. _localFieldCount tells the base class how many
     * observables the subclass may register.
     */
    public FragmentChallengeSwitchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, CustomViewPager cvpContent,
        AppCompatImageView imageBack, LinearLayout llTitle, MagicIndicator miTab,
        AppCompatTextView titleText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cvpContent = cvpContent;
        this.imageBack = imageBack;
        this.miTab = miTab;
        this.titleText = titleText;
    }
}
