/*
 * Binds the invite-friends screen to an InviteResponse and a click listener. The constructor fills
 * a 16-slot view array, passes it to the base class in its parameter order and requests a full
 * rebind. setVariable and onFieldChange set dirty bits. executeBindings takes and clears those
 * bits, then writes three texts from the response and puts the listener on the share text and the
 * back image. Every flag access happens under the binding's lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityInviteFriBindingImpl extends ActivityInviteFriBinding  {

	/**
	 * Slots 6 to 15 come from these ids; slot 0 is the root layout and slots 1 to 5 hold the five
	 * views that receive listeners or text.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.csl_title, 6);
		sViewsWithIds.put(R.id.tv_base_title, 7);
		sViewsWithIds.put(R.id.appbar_inte, 8);
		sViewsWithIds.put(R.id.dtl_ctb, 9);
		sViewsWithIds.put(R.id.iv_advertising, 10);
		sViewsWithIds.put(R.id.card_title, 11);
		sViewsWithIds.put(R.id.tv_my_prize_title, 12);
		sViewsWithIds.put(R.id.tv_my_integral_title, 13);
		sViewsWithIds.put(R.id.magic_invite, 14);
		sViewsWithIds.put(R.id.vp2_invite, 15);
	}

	// views
	@NonNull
	public final ConstraintLayout mRootLayout;

	// 0x1: invite response, 0x2: click listener, 0x4: full rebind
	public long mDirtyFlags = -1L;

	public ActivityInviteFriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Sixteen slots: the root, five bound views and the ten ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private ActivityInviteFriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
										 Object[] bindings) {
		// Slot positions follow the base constructor. For example, bindings[4] is the second
		// argument (shareText), bindings[1] the seventh (backImage) and bindings[2] the thirteenth
		// (rbText).
		super(bindingComponent, root, 1
				, (com.google.android.material.appbar.AppBarLayout) bindings[8]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (androidx.cardview.widget.CardView) bindings[11]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
				, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
				, (androidx.viewpager2.widget.ViewPager2) bindings[15]
		);
		this.shareText.setTag(null);
		this.backImage.setTag(null);
		this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.personText.setTag(null);
		this.integralText.setTag(null);
		this.rbText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Starts with the full-rebind bit so the first executeBindings writes every bound view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Observable slot 0 is the only one, and it holds the invite response registered in
		// setVariable.
		switch (localFieldId) {
			case 0 :
				com.raldezo.dividedroad.aac.model.response.InviteResponse response = (com.raldezo.dividedroad.aac.model.response.InviteResponse) object;
				return onChangeInviteResponse(fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 means the whole response changed and marks bit 0x1; any other field id returns
	 * false without scheduling work.
	 */
	public final boolean onChangeInviteResponse(int fieldId) {
		// field id 0 stands for all properties
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (101 == variableId) {
			this.clickListener = (android.view.View.OnClickListener) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(101);
			requestRebind();
		}
		else if (35 == variableId) {
			com.raldezo.dividedroad.aac.model.response.InviteResponse inviteResponse = (com.raldezo.dividedroad.aac.model.response.InviteResponse) variable;
			// Moves observable slot 0 to the new response, so change events from it reach
			// onFieldChange.
			updateRegistration(0, inviteResponse);
			this.inviteResponse = inviteResponse;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(35);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and reset happen in one locked step, so bits set by another thread during
			// this pass stay for the next rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		com.raldezo.dividedroad.aac.model.response.InviteResponse inviteResponse = this.inviteResponse;
		java.lang.String inviteResponsePerson = null;
		java.lang.String inviteResponseInvitationRb = null;
		java.lang.String inviteResponseInvitationIntegral = null;

		if ((dirtyFlags & 0x5L) != 0) {



				// With a null response the three strings stay null and are written as null to
				// personText, integralText and rbText.
				if (inviteResponse != null) {
					// read inviteResponse.person
					inviteResponsePerson = inviteResponse.getPerson();
					// read inviteResponse.invitationRb
					inviteResponseInvitationRb = inviteResponse.getInvitationRb();
					// read inviteResponse.invitationIntegral
					inviteResponseInvitationIntegral = inviteResponse.getInvitationIntegral();
				}
		}
		// 0x6 is the listener bit or the full-rebind bit; a response change alone (0x1) leaves the
		// listeners untouched, since 0x1 & 0x6 is 0.
		if ((dirtyFlags & 0x6L) != 0) {

			this.shareText.setOnClickListener(clickListener);
			this.backImage.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personText, inviteResponsePerson);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, inviteResponseInvitationIntegral);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbText, inviteResponseInvitationRb);
		}
	}
}
