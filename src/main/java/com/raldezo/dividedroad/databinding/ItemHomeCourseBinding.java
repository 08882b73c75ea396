/*
 * Declares the base binding for a home course row. It receives ten views, with an
 * AppCompatTextView as the eighth, but stores none of them and passes only the component, root and
 * local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeCourseBinding extends ViewDataBinding {

    public ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bookNumTextView, TextView videoNumTextView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView1, AppCompatTextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
