/*
 * Base binding for a course list item; it keeps none of the ten views it receives and passes only
 * the tag object, root view and n to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemAllCourseFragmentBinding extends ViewDataBinding {
    /**
     * Views must still be supplied in this order because the subclass calls this constructor by
     * position.
     */
    public ItemAllCourseFragmentBinding(final Object o, final View view, final int n, final TextView textView, final TextView textView2, final ImageView imageView, final LinearLayout linearLayout, final CustomRecyclerView customRecyclerView, final TextView textView3, final TextView textView4, final AppCompatTextView appCompatTextView, final TextView textView5, final TextView textView6) {
        super(o, view, n);
    }
}
