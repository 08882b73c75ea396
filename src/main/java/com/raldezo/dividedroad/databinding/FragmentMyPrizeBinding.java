/*
 * Base type that exposes the prize page's background image, prize list, and the punch-days and
 * punch-rule texts. Each is assigned once, in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyPrizeBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView ivPrizeBackground;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvPrizeList;
	@NonNull
	public final android.widget.TextView tvPunchDays;
	@NonNull
	public final android.widget.TextView tvPunchRule;

	/**
	 * Parameters arrive in the order the subclass casts them from its 7-slot array.
	 * _localFieldCount is forwarded to ViewDataBinding unchanged.
	 */
	public FragmentMyPrizeBinding(Object _bindingComponent, View _root,
			int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTitle,
			android.widget.ImageView ivPrizeBackground,
			android.widget.ImageView ivTitle,
			androidx.recyclerview.widget.RecyclerView rvPrizeList,
			android.widget.TextView tvPunchDays,
			android.widget.TextView tvPunchRule) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivPrizeBackground = ivPrizeBackground;
		this.rvPrizeList = rvPrizeList;
		this.tvPunchDays = tvPunchDays;
		this.tvPunchRule = tvPunchRule;
	}

}
