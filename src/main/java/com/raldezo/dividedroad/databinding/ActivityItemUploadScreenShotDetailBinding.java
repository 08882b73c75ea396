/*
 * Declares the views of an upload screenshot detail screen for a subclass to supply. They are a
 * toolbar with back and share images, left and right containers, five text views for title, time,
 * status, action and remark, and five divider lines. It has no bindable variables, so it only
 * holds view references.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemUploadScreenShotDetailBinding extends ViewDataBinding {

	// views
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView backImage;
	/**
	 * divider1 to divider5 are typed as plain View, so only View methods such as setVisibility are
	 * available on them without a cast.
	 */
	@NonNull
	public final View divider1;
	@NonNull
	public final View divider2;
	@NonNull
	public final View divider3;
	@NonNull
	public final View divider4;
	@NonNull
	public final View divider5;
	@NonNull
	public final LinearLayout leftContainer;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView actionText;
	@NonNull
	public final LinearLayout rightContainer;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView shareImage;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView remarkText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView statusText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView timeText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleText;
		/**
		 * Takes twenty-two views in a fixed order that a subclass's casts must follow; only the
		 * fifteen declared as fields are stored.
		 */
		public ActivityItemUploadScreenShotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
				, androidx.constraintlayout.widget.ConstraintLayout appbarInte
				, androidx.constraintlayout.widget.ConstraintLayout clContent
				, androidx.appcompat.widget.AppCompatImageView backImage
				, androidx.appcompat.widget.AppCompatImageView shareImage
				, android.widget.LinearLayout llShareTitle
				, android.widget.LinearLayout leftContainer
				, android.widget.LinearLayout llTitle4
				, android.widget.LinearLayout rightContainer
				, android.widget.LinearLayout containerLayout
				, androidx.appcompat.widget.Toolbar toolbar
				, android.widget.TextView toolbarTitle
				, androidx.appcompat.widget.AppCompatTextView titleText
				, androidx.appcompat.widget.AppCompatTextView timeText
				, androidx.appcompat.widget.AppCompatTextView statusText
				, androidx.appcompat.widget.AppCompatTextView actionText
				, androidx.appcompat.widget.AppCompatTextView remarkText
				, android.widget.LinearLayout llInstructionInfo
				, View divider1
				, View divider2
				, View divider3
				, View divider4
				, View divider5
		) {
		// The local field count is handed to ViewDataBinding before any view field is set.
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = backImage;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
		this.divider5 = divider5;
		this.leftContainer = leftContainer;
		this.actionText = actionText;
		this.rightContainer = rightContainer;
		this.shareImage = shareImage;
		this.toolbar = toolbar;
		this.remarkText = remarkText;
		this.statusText = statusText;
		this.timeText = timeText;
		this.titleText = titleText;
	}
}
