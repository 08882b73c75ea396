/*
 * Holds the views and bindable variables of a list row for a message the user sent: the avatar
 * image and root frame are kept as final fields, while the item, click handler and user info are
 * public bindable fields that the implementation fills through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class LayoutItemRobotPhoneSelfBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @Bindable
    public RobotCustomerMsgTabResponseItem item;
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public UserResponse userInfo;

    public LayoutItemRobotPhoneSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatarView, CircularRevealFrameLayout rootLayout,
            LinearLayout layoutSelf) {
        // _localFieldCount is the number of listener slots the base class reserves; the
        // implementation passes 2, for user info and item.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
    }
}
