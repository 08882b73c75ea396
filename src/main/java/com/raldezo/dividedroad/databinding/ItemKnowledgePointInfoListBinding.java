/*
 * Abstract binding for a knowledge-point list entry. Its constructor takes six views, among them a
 * ShieldTouchEventLinearLayout, but stores none of them and only passes the component, root and
 * local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgePointInfoListBinding extends ViewDataBinding {

    public ItemKnowledgePointInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView seeIcon
        , com.raldezo.dividedroad.mvvm.widget.ShieldTouchEventLinearLayout contentLayout
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , android.widget.TextView wrongCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
