/*
 * Base type for the course-book item binding. Its constructor takes the cover card, logo, content
 * and schedule layouts, and the title and schedule text views. It forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLearnPageCourseBookBinding extends ViewDataBinding {
    public ItemLearnPageCourseBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvCover
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llSchedule
        , android.widget.TextView tvBookTitle
        , androidx.appcompat.widget.AppCompatTextView tvSchedule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
