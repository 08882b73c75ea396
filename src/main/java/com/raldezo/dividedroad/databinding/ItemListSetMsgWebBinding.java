/*
 * Declares the bindable inputs of a message row whose body is shown in a web view: the message, a
 * detail flag and a click listener. It also holds view references that are fixed at construction.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgResponse;

public abstract class ItemListSetMsgWebBinding extends ViewDataBinding {
    @Bindable
    public MsgResponse mMsg;

    @Bindable
    public Boolean mDetailFlag;

    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final CircularRevealFrameLayout contentLayout;
    @NonNull
    public final CircularRevealFrameLayout headerLayout;
    @NonNull
    public final View tvLine;

    /**
     * The subclass passes the views it found by slot. contentLayout, headerLayout and tvLine are
     * assigned once here and cannot be reassigned later.
     */
    public ItemListSetMsgWebBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivArrow, LinearLayout layContent, CircularRevealFrameLayout layContent1, CircularRevealFrameLayout layHead, View tvLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = layContent1;
        this.headerLayout = layHead;
        this.tvLine = tvLine;
    }
}
