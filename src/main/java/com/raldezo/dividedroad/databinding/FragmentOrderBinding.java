/*
 * Base type that exposes the order page's tab indicator, divider view and ViewPager, each assigned
 * once in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderBinding extends ViewDataBinding {

	@NonNull
	public final android.view.View spline;
	@NonNull
	public final net.lucode.hackware.magicindicator.MagicIndicator tab;
	@NonNull
	public final androidx.viewpager.widget.ViewPager viewPager;

	public FragmentOrderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, android.view.View spline,
			net.lucode.hackware.magicindicator.MagicIndicator tab,
			androidx.viewpager.widget.ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.spline = spline;
		this.tab = tab;
		this.viewPager = viewPager;
	}

}
