/*
 * Abstract base for the classroom video list layout binding. The constructor passes the shared
 * state up to ViewDataBinding and keeps the icon image, the refresh layout, the list and the title
 * text as fields. Only the title bar container argument is dropped.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClassroomVideoListBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView rvList;
	@NonNull
	public final TextView tvTitle;

	/**
	 * The arguments arrive already cast by the subclass, in this order.
	 */
	public ActivityClassroomVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.ImageView iconImage
, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList
, TextView tvTitle
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.refreshLayout = refreshLayout;
		this.rvList = rvList;
		this.tvTitle = tvTitle;
	}

}
