/*
 * Holds final references to the other-order result screen's background view, toolbar and title,
 * delay text and two action views, plus a bindable click listener. A subclass passes the views in
 * through the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtherOrderResultBinding extends ViewDataBinding {

    @NonNull
    public final View bgView;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvDelayTime;

    @NonNull
    public final AppCompatTextView tvAction2;

    @NonNull
    public final AppCompatTextView tvAction3;

    /**
     * Arguments are positional, and tvAction2 and tvAction3 share a type. Swapping them in a
     * caller compiles but binds each field to the other view.
     */
    public ActivityOtherOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView ivBg, LinearLayout llTitle, View bgView, TextView toolbarTitle, Toolbar toolbar,
                                           AppCompatTextView tvDelayTime, AppCompatTextView tvAction2, AppCompatTextView tvAction3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.tvDelayTime = tvDelayTime;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
    }
    /**
     * Bindable, so a subclass can raise a property change for it. It holds null until a value is
     * assigned.
     */
    @Bindable
    public View.OnClickListener clickListener;


}
