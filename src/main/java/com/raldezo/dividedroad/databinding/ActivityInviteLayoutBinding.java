/*
 * Declares the binding for a screen showing one invited user. It has six view fields that the
 * subclass fills and one bindable SeeInviteResponse variable that the subclass reads to fill them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteLayoutBinding extends ViewDataBinding {

	// views
	@NonNull
	public final com.raldezo.base.wiget.BlankView emptyView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView avatarImage;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView nameText;
	@NonNull
	public final View viewLine;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final android.widget.TextView toolbarTitle;
	// variables
	@Bindable
	public com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse seeInviteResponse;
		/**
		 * The subclass passes the empty view, avatar, toolbar, toolbar title, name text and
		 * divider line in this order, and each is stored in the field of the same name.
		 */
		public ActivityInviteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
				, com.raldezo.base.wiget.BlankView emptyView
				, androidx.appcompat.widget.AppCompatImageView avatarImage
				, androidx.appcompat.widget.Toolbar toolbar
				, android.widget.TextView toolbarTitle
				, androidx.appcompat.widget.AppCompatTextView nameText
				, View viewLine
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyView = emptyView;
		this.avatarImage = avatarImage;
		this.toolbar = toolbar;
		this.toolbarTitle = toolbarTitle;
		this.nameText = nameText;
		this.viewLine = viewLine;
	}
}
