package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views 1 to 5 carry click bindings. The refresh header and footer are taken by the constructor
 * but not kept as fields.
 */
public abstract class FragmentCompleteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView courseRecycler;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * This is shared by all five clickable views and is applied in executeBindings.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The header and footer arguments are dropped. Only the views listed as fields stay reachable.
     */
    public FragmentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , AppCompatImageView backButton
        , SmartRefreshLayout refreshLayout
        , RecyclerView courseRecycler
        , ClassicsFooter onSrlLayoutFoot
        , ClassicsHeader onSrlLayoutHeader
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.courseRecycler = courseRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
