/*
 * Holds the view handles for the scan-code invite screen: a back image, a ViewPager2 and a
 * MagicIndicator, which a subclass passes in after mapping the inflated layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteFirendScanCodeLayoutBinding extends ViewDataBinding {

	// views
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivBack;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 viewPager;
	@NonNull
	public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
		public ActivityInviteFirendScanCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
				, androidx.constraintlayout.widget.ConstraintLayout clTitleBar
				, androidx.appcompat.widget.AppCompatImageView ivBack
				, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
				, androidx.viewpager2.widget.ViewPager2 viewPager
		) {
		// The local field count goes to ViewDataBinding and sets how many observable slots exist;
		// the subclass passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.magicIndicator = magicIndicator;
		this.viewPager = viewPager;
	}

}
