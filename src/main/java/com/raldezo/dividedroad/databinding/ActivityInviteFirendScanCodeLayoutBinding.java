package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the invite scan-code layout. It keeps the back image, tab indicator and content
 * pager as fields, but has no variables.
 */
public abstract class ActivityInviteFirendScanCodeLayoutBinding extends ViewDataBinding {

	// views
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView backImage;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 contentPager;
	@NonNull
	public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
		/**
		 * The title bar argument is accepted but not stored, so subclasses must not expect a field
		 * for it.
		 */
		public ActivityInviteFirendScanCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
				, androidx.constraintlayout.widget.ConstraintLayout clTitleBar
				, androidx.appcompat.widget.AppCompatImageView backImage
				, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
				, androidx.viewpager2.widget.ViewPager2 contentPager
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = backImage;
		this.tabIndicator = tabIndicator;
		this.contentPager = contentPager;
	}

}
