/*
 * Abstract binding for a search screen that stores nine of the twelve views passed to it as public
 * fields, among them the query field, the search and clear icons, the history list and the no-data
 * text. The search container, the tab indicator and the history heading are accepted but not kept.
 * Because the subclass supplies every view by position, the parameter list and the casts in
 * ActivityVideoSearchBindingImpl must change together.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.EditText etSearch;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView viewStatusBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivClear;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivClearInput;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivSearch;
	@NonNull
	public final android.widget.RelativeLayout rlHistory;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvNoData;

	/**
	 * Argument order must match the casts in the subclass: the viewStatusBar argument is slot 2, which
	 * comes from view_status_bar, not a back button id.
	 */
	@NonNull
	public final android.widget.ImageView ivBack;
	/**
	 * Parameters are strictly positional. Inserting or reordering one shifts every later view into
	 * the wrong field, or makes a cast fail during construction. ivBack is last and is the only
	 * parameter not declared final.
	 */
	public ActivityVideoSearchBinding(final Object bindingComponent, final View root, final int localFieldCount, final android.widget.EditText etSearch, final androidx.appcompat.widget.AppCompatImageView viewStatusBar, final androidx.appcompat.widget.AppCompatImageView ivClear, final androidx.appcompat.widget.AppCompatImageView ivClearInput, final androidx.appcompat.widget.AppCompatImageView ivSearch, final androidx.constraintlayout.widget.ConstraintLayout llSearch, final android.widget.RelativeLayout rlHistory, final androidx.recyclerview.widget.RecyclerView rvSearchHistory, final net.lucode.hackware.magicindicator.MagicIndicator tabSearch, final androidx.appcompat.widget.AppCompatTextView tvNoData, final androidx.appcompat.widget.AppCompatTextView tvSearchHistory, android.widget.ImageView ivBack) {
		// The base class receives only the component, root and field count; all view references
		// live in the fields assigned below.
		super(bindingComponent, root, localFieldCount);
		this.etSearch=etSearch;
		this.viewStatusBar=viewStatusBar;
		this.ivClear=ivClear;
		this.ivClearInput=ivClearInput;
		this.ivSearch=ivSearch;
		this.rlHistory=rlHistory;
		this.rvSearchHistory=rvSearchHistory;
		this.tvNoData=tvNoData;
		this.ivBack = ivBack;
	}
}
