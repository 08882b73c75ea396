/*
 * Declares the base binding for a course bag row. It stores the root layout and the title,
 * subtitle and status text views from its constructor arguments. It also holds a bindable
 * CourseBagResponse that a subclass supplies through setCourseBag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse;

public abstract class ItemHomePageTextBookBagBinding extends ViewDataBinding {

    public ItemHomePageTextBookBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView1, LinearLayout rootLayout, TextView textView, TextView textView1, TextView titleView, TextView textView2, TextView subtitleView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    @Bindable
    public CourseBagResponse courseBag;
    /**
     * The setter is abstract, so the implementing class decides how assigning courseBag flags a
     * rebind. getCourseBag reads the field directly, which is null until something assigns it.
     */
    public abstract void setCourseBag(@Nullable CourseBagResponse courseBag);

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;

  @Nullable
  public CourseBagResponse getCourseBag() {
    return courseBag;
  }
}
