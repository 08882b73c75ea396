/*
 * Abstract binding base for a course screen; its constructor receives the refresh layout, course
 * list and two city text views but keeps none of them, passing only the component, root and field
 * count upward.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeCourseBinding extends ViewDataBinding {
    public FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout layRefresh, RecyclerView rvCourse, TextView tvSelectCity,
        TextView tvSelectCityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
