/*
 * Base type that exposes five plain View references from the guide page, assigned once in the
 * constructor; the text-view parameters are accepted in the same call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewVersionParadiseGuideBinding extends ViewDataBinding {

	@NonNull
	public final android.view.View viewBgOldVersion;
	@NonNull
	public final android.view.View viewBiankuang;
	@NonNull
	public final android.view.View viewBoy;
	@NonNull
	public final android.view.View viewGirl;
	@NonNull
	public final android.view.View viewLine;

	/**
	 * Parameters come in the order the subclass casts them from its 11-slot array.
	 * _localFieldCount is forwarded to ViewDataBinding.
	 */
	public FragmentNewVersionParadiseGuideBinding(Object _bindingComponent, View _root,
			int _localFieldCount, android.widget.TextView btnStart,
			com.raldezo.dividedroad.wiget.ZcoolFontTextView tvBkTitle,
			com.raldezo.dividedroad.wiget.ZcoolFontTextView tvNewVersionTitle,
			android.widget.TextView tvTitle,
			android.widget.TextView tvSubtitle,
			android.view.View viewBgOldVersion,
			android.view.View viewBiankuang,
			android.view.View viewBoy,
			android.view.View viewGirl,
			android.view.View viewLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewBgOldVersion = viewBgOldVersion;
		this.viewBiankuang = viewBiankuang;
		this.viewBoy = viewBoy;
		this.viewGirl = viewGirl;
		this.viewLine = viewLine;
	}

}
