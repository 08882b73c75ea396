/*
 * Binds the points-mall screen to a user response and one shared click listener. The constructor
 * fills a 15-slot view array through mapBindings, passes it to the base class and marks everything
 * dirty. setVariable and onFieldChange only set dirty bits and request a rebind. executeBindings
 * later takes and clears those bits, then writes the points text and the listeners to the views.
 * The dirty bits are only touched under the binding's own lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;

public class ActivityIntegralMallBindingImpl extends ActivityIntegralMallBinding  {

	/**
	 * Maps layout ids to slots 5 to 14 of the bindings array; slot 0 is the root layout and slots
	 * 1 to 4 are the four views this binding writes to.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.csl_title, 5);
		sViewsWithIds.put(R.id.iv_back, 6);
		sViewsWithIds.put(R.id.tv_base_title, 7);
		sViewsWithIds.put(R.id.appbar_inte, 8);
		sViewsWithIds.put(R.id.dtl_ctb, 9);
		sViewsWithIds.put(R.id.iv_advertising, 10);
		sViewsWithIds.put(R.id.tv_advertising, 11);
		sViewsWithIds.put(R.id.card_title, 12);
		sViewsWithIds.put(R.id.magic_integral, 13);
		sViewsWithIds.put(R.id.vp2_integral, 14);
	}

	// views
	@NonNull
	public final ConstraintLayout mRootLayout;

	// 0x1: user response, 0x2: click listener, 0x4: full rebind
	public long mDirtyFlags = -1L;

	public ActivityIntegralMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private ActivityIntegralMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
											Object[] bindings) {
		// Local field count 1 reserves observable slot 0 for the user response; the casts follow
		// the base constructor's parameter order, so slot 1 goes in as the eighth view.
		super(bindingComponent, root, 1
				, (com.google.android.material.appbar.AppBarLayout) bindings[8]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (com.raldezo.base.wiget.cardviewfix.CardView) bindings[12]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.viewpager2.widget.ViewPager2) bindings[14]
		);
		this.nameText.setTag(null);
		this.settingsImage.setTag(null);
		this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.pointsText.setTag(null);
		this.ruleText.setTag(null);
		// Stores this binding on the root under the dataBinding tag so it can be looked up again
		// from the root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
			// Assigns instead of OR-ing: 0x4 alone passes both the 0x5 and the 0x6 tests in
			// executeBindings, so every bound view is rewritten.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				com.raldezo.dividedroad.aac.model.response.UserResponse response = (com.raldezo.dividedroad.aac.model.response.UserResponse) object;
				return onChangeUserResponse(fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0, the whole-object change, marks the response dirty; a single-property change
	 * returns false and schedules nothing.
	 */
	public final boolean onChangeUserResponse(int fieldId) {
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
			com.raldezo.dividedroad.aac.model.response.UserResponse userResponse = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
			updateRegistration(0, userResponse);
			this.userResponse = userResponse;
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
			// Taking and zeroing the flags in one locked step lets a change made during this pass
			// set fresh bits for the next one instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String userResponseIntegral = null;
		android.view.View.OnClickListener clickListener = this.clickListener;
		com.raldezo.dividedroad.aac.model.response.UserResponse userResponse = this.userResponse;

		// 0x5 is the response bit or the full-rebind bit. After only setVariable(101) the flags
		// are 0x2: 0x2 & 0x5 is 0, so the points text is skipped, while 0x2 & 0x6 rebinds the
		// listeners.
		if ((dirtyFlags & 0x5L) != 0) {



				// read userResponse.integral
				userResponseIntegral = (userResponse != null) ? userResponse.getIntegral() : null;

				java.lang.StringBuilder builder = new java.lang.StringBuilder();
				// With a null response, a null integral goes into
				// CommonHelper.appendResourceString along with the good_mine_integral resource;
				// its return value becomes the text of pointsText.
				userResponseIntegral = CommonHelper.appendResourceString(pointsText, R.string.good_mine_integral, builder, userResponseIntegral);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.nameText.setOnClickListener(clickListener);
			this.settingsImage.setOnClickListener(clickListener);
			this.ruleText.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, userResponseIntegral);
		}
	}
}
