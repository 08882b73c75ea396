/*
 * Declares the invite-friends screen's binding. It has seven view fields that the subclass fills,
 * and two bindable variables, a click listener and an invite response. The subclass reads those
 * variables when it writes listeners and text to the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteFriBinding extends ViewDataBinding {

	// views
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView backImage;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView personText;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 vp2Invite;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView rbText;
	@NonNull
	public final net.lucode.hackware.magicindicator.MagicIndicator magicInvite;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView shareText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView integralText;
	// variables
	@Bindable
	public android.view.View.OnClickListener clickListener;
	/**
	 * Source of the person, invitationRb and invitationIntegral texts; the subclass schedules a
	 * rebind only when this is set through setVariable, which also registers it for change events.
	 */
	@Bindable
	public com.raldezo.dividedroad.aac.model.response.InviteResponse inviteResponse;
		/**
		 * Takes fifteen views in a fixed order that the subclass's casts must match; only the
		 * seven declared as fields are kept.
		 */
		public ActivityInviteFriBinding(Object _bindingComponent, View _root, int _localFieldCount
				, com.google.android.material.appbar.AppBarLayout appbarInte
				, androidx.appcompat.widget.AppCompatTextView shareText
				, androidx.cardview.widget.CardView cardTitle
				, androidx.constraintlayout.widget.ConstraintLayout cslTitle
				, com.google.android.material.appbar.CollapsingToolbarLayout dtlCtb
				, androidx.appcompat.widget.AppCompatImageView ivAdvertising
				, androidx.appcompat.widget.AppCompatImageView backImage
				, net.lucode.hackware.magicindicator.MagicIndicator magicInvite
				, androidx.appcompat.widget.AppCompatTextView tvBaseTitle
				, androidx.appcompat.widget.AppCompatTextView personText
				, androidx.appcompat.widget.AppCompatTextView integralText
				, androidx.appcompat.widget.AppCompatTextView tvMyIntegralTitle
				, androidx.appcompat.widget.AppCompatTextView rbText
				, androidx.appcompat.widget.AppCompatTextView tvMyPrizeTitle
				, androidx.viewpager2.widget.ViewPager2 vp2Invite
		) {
		// Passes the observable slot count up to ViewDataBinding before any view field is
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.shareText = shareText;
		this.backImage = backImage;
		this.personText = personText;
		this.integralText = integralText;
		this.rbText = rbText;
		this.magicInvite = magicInvite;
		this.vp2Invite = vp2Invite;
	}
}
