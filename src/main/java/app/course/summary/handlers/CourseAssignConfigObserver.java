/*
 * Pushes each new ConfigModel emitted by a LiveData into the course assignment fragment's
 * data-binding layout. The observer keeps only the fragment and reads its binding field on each
 * change, so that binding must already exist when a value arrives.
 */
package app.course.summary.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryAssBinding;

/**
 * 课程根据教材分配 数据监听
 */
public final class CourseAssignConfigObserver implements Observer {
    public final CourseAssignFragment fragment;

    public CourseAssignConfigObserver(CourseAssignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer delivers Object, so a value that is not a ConfigModel throws
        // ClassCastException here; executePendingBindings below applies the new config at once
        // instead of on the next frame.
        ConfigModel model = (ConfigModel) value;
        // 18 为布局中 ConfigModel 变量的绑定 id
        ((LayoutCourseSummaryAssBinding) fragment.binding).setVariable(BR.config, model);
        ((LayoutCourseSummaryAssBinding) fragment.binding).executePendingBindings();
    }
}
