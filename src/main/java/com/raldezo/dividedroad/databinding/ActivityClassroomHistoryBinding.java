/*
 * Abstract base for the classroom history layout binding. The constructor passes the shared state
 * to ViewDataBinding and keeps the icon image, the tab indicator and the view pager as fields. The
 * title bar and history text arguments are not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityClassroomHistoryBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final MagicIndicator tabLayout;
	@NonNull
	public final ViewPager viewPager;

	/**
	 * The subclass supplies the arguments already cast to these types, in this order.
	 */
	public ActivityClassroomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.ImageView iconImage
, net.lucode.hackware.magicindicator.MagicIndicator tabLayout, TextView tvHistory
, androidx.viewpager.widget.ViewPager viewPager
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

}
