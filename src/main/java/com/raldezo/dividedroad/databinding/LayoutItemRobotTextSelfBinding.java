/*
 * Declares the views and bindable variables of a self-sent robot chat text item: the avatar, the
 * bubble frame and the enclosing layout, plus the message item, click listener and current user
 * that a subclass binds into them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class LayoutItemRobotTextSelfBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final CircularRevealFrameLayout bubbleLayout;
    @NonNull
    public final RelativeLayout laySelf;
    @Bindable
    public RobotCustomerMsgTabResponseItem mItem;
    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public UserResponse mUser;

    /**
     * Stores the three views handed over by a subclass; _localFieldCount goes to ViewDataBinding
     * as the number of observable slots.
     */
    public LayoutItemRobotTextSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, CircularRevealFrameLayout bubbleLayout, RelativeLayout laySelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bubbleLayout = bubbleLayout;
        this.laySelf = laySelf;
    }

}
