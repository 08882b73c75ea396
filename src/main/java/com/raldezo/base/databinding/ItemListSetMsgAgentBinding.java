/*
 * Abstract binding that exposes a rootLayout frame and a tvLine view and declares three bindable
 * variables: a MsgAgentMainResponse, a nullable Boolean selected flag and a click listener. Being
 * abstract, it leaves how these variables reach the views to a subclass that implements the
 * binding pass.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgAgentMainResponse;

public abstract class ItemListSetMsgAgentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @NonNull
    public final View tvLine;
    // variables
    @Bindable
    public MsgAgentMainResponse msgAgent;
    /**
     * The flag is boxed, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean selected;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * layout_album_dialog_add is accepted but not stored; only rootLayout and tvLine are kept as
     * fields.
     */
    public ItemListSetMsgAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout_album_dialog_add
        , CircularRevealFrameLayout rootLayout
        , View tvLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvLine = tvLine;
    }
}
