/*
 * Abstract binding that holds a video screen's toolbar, title, action bar, indicator and container
 * views as public fields. The constructor receives seven views but assigns five; fragCourse and
 * fragVideo are not stored, yet they still have to be passed in their positions because the
 * subclass supplies every view by argument order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBinding extends ViewDataBinding {
	@NonNull
	public final net.lucode.hackware.magicindicator.MagicIndicator courseMagic;
	@NonNull
	public final android.widget.RelativeLayout layActionBar;
	@NonNull
	public final android.widget.FrameLayout fragContainer;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final android.widget.TextView toolbarTitle;

	public ActivityVideoBinding(final Object bindingComponent, final View root, final int localFieldCount, final net.lucode.hackware.magicindicator.MagicIndicator courseMagic, final android.widget.FrameLayout fragCourse, final android.widget.FrameLayout fragVideo, final android.widget.RelativeLayout layActionBar, final android.widget.FrameLayout fragContainer, final androidx.appcompat.widget.Toolbar toolbar, final android.widget.TextView toolbarTitle) {
		// Only the bindingComponent, root and field count go to ViewDataBinding; the views are
		// kept solely in the final fields below.
		super(bindingComponent, root, localFieldCount);
		this.courseMagic=courseMagic;
		this.layActionBar=layActionBar;
		this.fragContainer=fragContainer;
		this.toolbar=toolbar;
		this.toolbarTitle=toolbarTitle;
	}
}
