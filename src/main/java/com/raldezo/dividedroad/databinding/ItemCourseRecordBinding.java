/*
 * Base binding for a daily study-record item: it holds the nested list view and the three bindable
 * variables that ItemCourseRecordBindingImpl reads when it binds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.CourseRecordResponseListModel;
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;
import com.raldezo.dividedroad.wiget.NoTouchExpandRecyclerViewEvent;

public abstract class ItemCourseRecordBinding extends ViewDataBinding {

    @NonNull
    public final NoTouchExpandRecyclerViewEvent recyclerEvent;

    @Bindable
    public StudyDailyResponse studyDaily;

    @Bindable
    public CourseRecordResponseListModel listModel;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The int goes to ViewDataBinding as the count of observed fields; the LinearLayout argument
     * is not kept.
     */
    public ItemCourseRecordBinding(Object obj, View view, int i, NoTouchExpandRecyclerViewEvent recyclerEvent, LinearLayout linearLayout) {
        super(obj, view, i);
        this.recyclerEvent = recyclerEvent;
    }

}
