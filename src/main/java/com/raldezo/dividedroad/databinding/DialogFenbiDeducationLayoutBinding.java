/*
 * Base type for the Fenbi deduction dialog binding. It declares a click listener and a list as
 * bindable variables, and keeps five of the seven views it receives. tvMineFenbiDesc and tvTitle
 * are accepted by the constructor but not stored in fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;

public abstract class DialogFenbiDeducationLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVariable, which then marks bit 0x1 dirty. executeBindings then
     * reattaches the listener to the clickable views and passes it to the list binding.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Set through setVariable under id 35. executeBindings passes it to the RecyclerView via
     * BindUtil.bindNormalList.
     */
    @Bindable
    public IList mList;
    @NonNull
    public final AppCompatImageView ivCloseButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatTextView tvFb;
    @NonNull
    public final AppCompatTextView tvBalanceCent;

    public DialogFenbiDeducationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCloseButton
        , RecyclerView recyclerView
        , AppCompatTextView tvAction
        , AppCompatTextView tvFb
        , AppCompatTextView tvMineFenbiDesc
        , AppCompatTextView tvBalanceCent
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseButton = ivCloseButton;
        this.recyclerView = recyclerView;
        this.tvAction = tvAction;
        this.tvFb = tvFb;
        this.tvBalanceCent = tvBalanceCent;
    }

}
