/*
 * Abstract binding for a video screen that keeps ten of the twelve views it receives as public
 * fields, including the toolbar with its share icon, the root frame and the text views for the
 * video's details. The frame named fragVideo and the toolbarTvscreen icon are accepted but not
 * stored. Every argument still holds a fixed position, so any reordering of parameters has to be
 * matched in the subclass casts.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoFreeBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.RelativeLayout layActionBar;
	@NonNull
	public final android.widget.RelativeLayout layBrief;
	@NonNull
	public final android.widget.FrameLayout fragRoot;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView toolbarShare;
	@NonNull
	public final android.widget.TextView toolbarTitle;
	@NonNull
	public final android.widget.TextView textbookName;
	@NonNull
	public final android.widget.TextView videoBrief;
	@NonNull
	public final android.widget.TextView videoLength;
	@NonNull
	public final android.widget.TextView videoTitle;

	/**
	 * The last four parameters run textbookName, videoBrief, videoLength, videoTitle, so the
	 * subclass must pass those text views in that order. In ActivityVideoFreeBindingImpl they come
	 * from slots 10, 11, 9 and 8. Only the component, root and field count reach ViewDataBinding.
	 */
	public ActivityVideoFreeBinding(final Object bindingComponent, final View root, final int localFieldCount, final android.widget.FrameLayout fragVideo, final android.widget.RelativeLayout layActionBar, final android.widget.RelativeLayout layBrief, final android.widget.FrameLayout fragRoot, final androidx.appcompat.widget.Toolbar toolbar, final androidx.appcompat.widget.AppCompatImageView toolbarShare, final android.widget.TextView toolbarTitle, final androidx.appcompat.widget.AppCompatImageView toolbarTvscreen, final android.widget.TextView textbookName, final android.widget.TextView videoBrief, final android.widget.TextView videoLength, final android.widget.TextView videoTitle) {
		super(bindingComponent, root, localFieldCount);
		this.layActionBar=layActionBar;
		this.layBrief=layBrief;
		this.fragRoot=fragRoot;
		this.toolbar=toolbar;
		this.toolbarShare=toolbarShare;
		this.toolbarTitle=toolbarTitle;
		this.textbookName=textbookName;
		this.videoBrief=videoBrief;
		this.videoLength=videoLength;
		this.videoTitle=videoTitle;
	}
}
