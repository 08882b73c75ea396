/*
 * Declares the base binding for a course row. It receives 15 views in a fixed order and exposes
 * only the root LinearLayout, as rootLayout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeBuyCourseBinding extends ViewDataBinding {

    public ItemHomeBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView1, LinearLayout rootLayout, RecyclerView recyclerView, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the third argument is stored; the base class receives the component, root and local
        // field count.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
}
