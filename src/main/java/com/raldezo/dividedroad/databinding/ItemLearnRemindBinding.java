/*
 * Base type for the learning-reminder item binding. It keeps the item layout, the dot view and the
 * two text views, and holds three bindable values: a click listener, a RemindBean and a Boolean
 * show flag. The implementation's executeBindings reads those values to fill the title, subtitle,
 * click handler and visibility.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.bean.RemindBean;

public abstract class ItemLearnRemindBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final View dot;
    /**
     * The dot, tvTitle and tvBook views are kept under the names dot, titleView and
     * subtitleView.
     */
    public ItemLearnRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , View dot
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvBook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.dot = dot;
        this.titleView = tvTitle;
        this.subtitleView = tvBook;
    }

    /**
     * Assign these through setVariable rather than directly. Only setVariable raises the matching
     * dirty bit and schedules a rebind, so a direct write is not shown until something else
     * triggers a pass.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RemindBean mRemindBean;
    @Bindable
    public java.lang.Boolean mShowFlag;
}
