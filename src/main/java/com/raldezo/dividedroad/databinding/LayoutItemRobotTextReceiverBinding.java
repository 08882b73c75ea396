/*
 * Abstract binding base for a received text row in the robot chat. It exposes the
 * CircularRevealFrameLayout root and three bindable variables: click listener, item and circle
 * flag. The subclass writes these in setVariable and reads them in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public abstract class LayoutItemRobotTextReceiverBinding extends ViewDataBinding {
    @NonNull
    public final CircularRevealFrameLayout root;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RobotCustomerMsgTabResponseItem mItem;
    @Bindable
    public Boolean mIsCircle;
    public LayoutItemRobotTextReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularRevealFrameLayout root
        , LinearLayout layOther
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
