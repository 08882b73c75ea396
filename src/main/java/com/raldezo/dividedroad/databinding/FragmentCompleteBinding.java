/*
 * Holds the views of a screen with a refreshable RecyclerView, a back button, a bottom button bar,
 * three text views and a select-all image, plus a bindable click listener. The concrete binding
 * supplies every view to the constructor. FragmentCompleteBindingImpl stores the listener through
 * setVariable and writes it onto five of these views during a rebind.
 */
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

public abstract class FragmentCompleteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottomButton;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rcvAllCourse;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * setVariable with id 101 in the concrete binding writes this field, then marks it dirty and
     * requests a rebind so that the listener reaches the clickable views.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * ivAllSel receives the view in bindings slot 2, the same slot passed as backButton.
     */
    @NonNull
    public final android.widget.ImageView ivAllSel;
    public FragmentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBottomButton
        , AppCompatImageView backButton
        , SmartRefreshLayout refreshLayout
        , RecyclerView rcvAllCourse
        , ClassicsFooter onSrlLayoutFoot
        , ClassicsHeader onSrlLayoutHeader
        , AppCompatTextView tvDelete
        , AppCompatTextView subtitleText
        , AppCompatTextView actionText
    , android.widget.ImageView ivAllSel) {
        // The base constructor runs before any field is assigned, so the view fields are still
        // null inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomButton = clBottomButton;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.rcvAllCourse = rcvAllCourse;
        this.tvDelete = tvDelete;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.ivAllSel = ivAllSel;
    }

}
