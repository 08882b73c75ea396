/*
 * Abstract binding for a layout that holds a SmartRefreshLayout, a RecyclerView and two
 * FrameLayouts. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then keeps those four views as public final fields that concrete subclasses
 * fill from their view lookup.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllCourseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomButtonLayout;

    @NonNull
    public final FrameLayout flTasteCourse;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rcvAllCourse;

    /**
     * The argument order is fixed by the subclass call: both FrameLayouts first, then the refresh
     * layout and the list, then the footer and the header.
     */
    public FragmentAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomButtonLayout, FrameLayout flTasteCourse,
        SmartRefreshLayout refreshLayout, RecyclerView rcvAllCourse, ClassicsFooter footer,
        ClassicsHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonLayout = bottomButtonLayout;
        this.flTasteCourse = flTasteCourse;
        this.refreshLayout = refreshLayout;
        this.rcvAllCourse = rcvAllCourse;
    }
}
