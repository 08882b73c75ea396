/*
 * Abstract binding base for a course-category item. It keeps the clickable root FrameLayout, plus
 * the bound CourseCatResponse and click listener that the implementation applies.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCatResponse;

public abstract class ItemCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @Bindable
    public CourseCatResponse course;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemCourseDetailBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.rootLayout = frameLayout;
    }

}
