/*
 * Declares what the two speed read bindings share: a click listener filled by setVariable(), a
 * custom view pager, a tab indicator and the bindings of two included layouts, the last four set
 * once by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySpeedReadBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final CustomViewPager cvpContent;

    @NonNull
    public final LayoutSpeedreadNetWorkUnavailableBinding layoutNetWorkUnavailable;

    @NonNull
    public final LayoutSpeedreadLoadingBinding layoutLoading;

    @NonNull
    public final MagicIndicator miTab;

    /**
     * Stores the views and the ready-made included bindings that the subclass constructor found.
     */
    public ActivitySpeedReadBinding(Object obj, View view, int i,
        CustomViewPager customViewPager,
        LayoutSpeedreadNetWorkUnavailableBinding layoutSpeedreadNetWorkUnavailableBinding,
        LayoutSpeedreadLoadingBinding layoutSpeedreadLoadingBinding,
        MagicIndicator magicIndicator) {
        super(obj, view, i);
        this.cvpContent = customViewPager;
        this.layoutNetWorkUnavailable = layoutSpeedreadNetWorkUnavailableBinding;
        this.layoutLoading = layoutSpeedreadLoadingBinding;
        this.miTab = magicIndicator;
    }
}
