/*
 * Binds a screen about one invited user to a SeeInviteResponse. When the response is null, the
 * content layout is hidden, the empty view is shown, and every text and the avatar URL are set to
 * empty. Otherwise the avatar, name, phone and province-plus-city text come from the response.
 * setVariable is the only path that marks the data dirty, because the response is not registered
 * as an observable. Changes inside it are therefore not seen until it is set again.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cache.key.CommonHelper;

import com.tencent.liteav.demo.play.R;

public class ActivityInviteLayoutBindingImpl extends ActivityInviteLayoutBinding  {

	/**
	 * Slots 7 to 9 come from these ids; the toolbar ids are read from another module's R class and
	 * the line id from this app's.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.toolbar, 7);
		sViewsWithIds.put(R.id.toolbar_title, 8);
		sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 9);
	}

	// views
	@NonNull
	public final LinearLayout rootLayout;
	/**
	 * contentLayout, addressText and phoneText, like rootLayout above, are held only in this class
	 * and are taken from slots 2, 5 and 6.
	 */
	@NonNull
	public final android.widget.LinearLayout contentLayout;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView addressText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView phoneText;

	// 0x1: see invite response, 0x2: full rebind; higher bits pick the values needed for the null or non-null case
	public long mDirtyFlags = -1L;

	public ActivityInviteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private ActivityInviteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
											Object[] bindings) {
		// Zero observable slots, so onFieldChange has nothing to react to and returns false.
		super(bindingComponent, root, 0
				, (com.raldezo.base.wiget.BlankView) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
				, (androidx.appcompat.widget.Toolbar) bindings[7]
				, (android.widget.TextView) bindings[8]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (android.view.View) bindings[9]
		);
		this.emptyView.setTag(null);
		this.avatarImage.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (android.widget.LinearLayout) bindings[2];
		this.contentLayout.setTag(null);
		this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
		this.addressText.setTag(null);
		this.phoneText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.phoneText.setTag(null);
		this.nameText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse seeInviteResponse = this.seeInviteResponse;
		boolean seeInviteResponseIsNull = false;
		int contentLayoutVisibility = 0;
		int emptyViewVisibility = 0;
		java.lang.String seeInviteResponseHeadimgUrl = null;
		java.lang.String seeInviteResponseName = null;
		java.lang.String seeInviteResponseProvinceCity = null;
		java.lang.String seeInviteResponsePhone = null;
		java.lang.String addressValue = null;
		java.lang.String nameValue = null;
		java.lang.String phoneValue = null;
		java.lang.String avatarUrl = null;

		// 0x3 is the variable bit or the full-rebind bit; both visibilities and all four display
		// values are recomputed only then.
		if ((dirtyFlags & 0x3L) != 0) {
			seeInviteResponseIsNull = seeInviteResponse == null;
			if ((dirtyFlags & 0x3L) != 0) {
				if (seeInviteResponseIsNull) {
					// A null response sets only branch bits that no getter block checks, so no
					// getter runs. A non-null response sets 0x4, 0x10, 0x40 and 0x1000, which
					// unlock the avatar, address, phone and name reads.
					dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
				}
				else {
					dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
				}
			}
			contentLayoutVisibility = seeInviteResponseIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
			emptyViewVisibility = seeInviteResponseIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		if ((dirtyFlags & 0x4L) != 0 && seeInviteResponse != null) {
			seeInviteResponseHeadimgUrl = seeInviteResponse.getHeadimg_url();
		}
		// The name, the phone and each part of the address go through EmptyUtil.nullToEmpty, but
		// the avatar URL does not.
		if ((dirtyFlags & 0x1000L) != 0) {
			seeInviteResponseName = com.raldezo.base.utils.EmptyUtil.nullToEmpty(seeInviteResponse != null ? seeInviteResponse.getName() : null);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			java.lang.String seeInviteResponseProvince = null;
			java.lang.String seeInviteResponseCity = null;
			if (seeInviteResponse != null) {
				seeInviteResponseProvince = seeInviteResponse.getProvince();
				seeInviteResponseCity = seeInviteResponse.getCity();
			}
			// Province and city are joined by CommonHelper.concatStrings after each null has been
			// replaced.
			seeInviteResponseProvinceCity = CommonHelper.concatStrings(com.raldezo.base.utils.EmptyUtil.nullToEmpty(seeInviteResponseProvince), com.raldezo.base.utils.EmptyUtil.nullToEmpty(seeInviteResponseCity));
		}
		if ((dirtyFlags & 0x40L) != 0) {
			seeInviteResponsePhone = com.raldezo.base.utils.EmptyUtil.nullToEmpty(seeInviteResponse != null ? seeInviteResponse.getPhone() : null);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Example: after setVariable(35, null) the flags are 0x1 and isNull is true, so every
			// text and the avatar URL become the empty string, contentLayout is GONE and emptyView
			// is VISIBLE.
			addressValue = seeInviteResponseIsNull ? "" : seeInviteResponseProvinceCity;
			nameValue = seeInviteResponseIsNull ? "" : seeInviteResponseName;
			phoneValue = seeInviteResponseIsNull ? "" : seeInviteResponsePhone;
			avatarUrl = seeInviteResponseIsNull ? "" : seeInviteResponseHeadimgUrl;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.emptyView.setVisibility(emptyViewVisibility);
			// The avatar URL is passed to BindUtil.loadImage even when it is the empty string from
			// the null case.
			com.raldezo.base.utils.BindUtil.loadImage(this.avatarImage, avatarUrl);
			this.contentLayout.setVisibility(contentLayoutVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
		}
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 35 is accepted; the value is stored without observer registration, bit
		// 0x1 is set and a rebind is requested.
		if (35 == variableId) {
			this.seeInviteResponse = (com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse) variable;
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
