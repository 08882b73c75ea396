/*
 * Abstract base for the common course layout binding. The constructor hands the shared state to
 * ViewDataBinding and keeps the pager, icon image, tab indicator, sub view and toolbar as fields;
 * the title text argument is not stored. The one bindable field, mClickListener, is written by the
 * subclass's setVariable and read by its executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommonCourseBinding extends ViewDataBinding {
	@NonNull
	public final CustomViewPager cvpContent;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final MagicIndicator tabIndicator;
	@NonNull
	public final View subView;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Null until a listener is set through setVariable; executeBindings applies whatever value
	 * this field holds, including null.
	 */
	@Bindable
	public View.OnClickListener mClickListener;

	public ActivityCommonCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
, CustomViewPager cvpContent, ImageView iconImage
, MagicIndicator tabIndicator, View subView
, Toolbar toolbar, AppCompatTextView titleText
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cvpContent = cvpContent;
		this.iconImage = iconImage;
		this.tabIndicator = tabIndicator;
		this.subView = subView;
		this.toolbar = toolbar;
	}

}
