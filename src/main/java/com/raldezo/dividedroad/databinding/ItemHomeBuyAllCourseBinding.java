/*
 * Declares the base binding for a purchased-course row. Its constructor takes 23 views from the
 * subclass but keeps only the final View argument, exposed as viewLine.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeBuyAllCourseBinding extends ViewDataBinding {

    public ItemHomeBuyAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView1, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, RecyclerView recyclerView1, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other view arguments go no further than this constructor; the base class receives
        // only the component, root and local field count.
        this.viewLine = view;
    }

    @NonNull
    public final View viewLine;
}
