/*
 * Abstract binding for a screenshot record row that holds four bindable variables plus the icon
 * and row views that subclasses bind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean;

/**
 * Binding for one screenshot record row. Its four variables are set through setVariable() and read in executeBindings().
 */
public abstract class ItemRecordLayoutBinding extends ViewDataBinding {
    /**
     * A null value counts as false when bound, which hides ivIcon.
     */
    @Bindable
    public Boolean mVisibleFlag;

    /**
     * This listener is applied to both ivIcon and rowItemLayout.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * It is passed with the bean to updateSrc() to get the icon drawable.
     */
    @Bindable
    public Boolean mHighlightFlag;

    @Bindable
    public AllUploadScreenShotRecordBean mBean;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rowItemLayout;

    public ItemRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, LinearLayout rowItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rowItemLayout = rowItemLayout;
    }
}
