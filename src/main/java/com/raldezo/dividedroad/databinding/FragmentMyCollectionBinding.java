/*
 * Base type that exposes the collection page's views: create and delete containers, select icon
 * and text, explanation row, refresh layout and list. Each is assigned once, in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCollectionBinding extends ViewDataBinding {

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clCreate;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clDel;
	@NonNull
	public final android.widget.ImageView ivSelect;
	@NonNull
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout layRefresh;
	@NonNull
	public final android.widget.LinearLayout llExplain;
	/**
	 * The list view, which the subclass takes from slot 4 of its binding array.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rcvList;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvDel;
	@NonNull
	public final android.widget.TextView tvSelect;

	/**
	 * The subclass passes views in this parameter order, cast from its binding array.
	 * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the
	 * subclass passes 0.
	 */
	public FragmentMyCollectionBinding(Object _bindingComponent, View _root,
			int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCreate,
			androidx.constraintlayout.widget.ConstraintLayout clDel,
			android.widget.ImageView ivSelect,
			com.scwang.smart.refresh.layout.SmartRefreshLayout layRefresh,
			android.widget.LinearLayout llExplain,
			androidx.recyclerview.widget.RecyclerView rcvList,
			com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFoot,
			com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader,
			androidx.appcompat.widget.AppCompatTextView tvDel,
			android.widget.TextView tvSelect) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clCreate = clCreate;
		this.clDel = clDel;
		this.ivSelect = ivSelect;
		this.layRefresh = layRefresh;
		this.llExplain = llExplain;
		this.rcvList = rcvList;
		this.tvDel = tvDel;
		this.tvSelect = tvSelect;
	}

}
