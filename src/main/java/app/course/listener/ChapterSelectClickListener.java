/*
 * Handles a tap on one chapter category tab. It marks the stored position as selected in the list
 * model and tells the course view model the chapter set changed. It then moves the video screen's
 * courseMagic indicator to that same position. The adapter, models and position are fixed at
 * construction, so each tab needs its own listener instance.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.ChapterCategoryNavigatorAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.ActivityVideoBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class ChapterSelectClickListener implements View.OnClickListener {
    public final ChapterCategoryNavigatorAdapter inner;
    public final ListModel listModel;
    public final int position;
    public final CourseViewModel courseViewModel;

    public ChapterSelectClickListener(ChapterCategoryNavigatorAdapter inner, ListModel listModel, int position, CourseViewModel courseViewModel) {
        this.inner = inner;
        this.listModel = listModel;
        this.position = position;
        this.courseViewModel = courseViewModel;
    }

    @Override
    public final void onClick(View v) {
        ChapterCategoryNavigatorAdapter inner = this.inner;
        ListModel listModel = this.listModel;
        int i = this.position;
        CourseViewModel courseViewModel = this.courseViewModel;
        // Model state is changed before the indicator is touched; the navigator calls below only
        // move the visual tab and do not feed back into the list model.
        listModel.select(i);
        courseViewModel.notifyChapterSetChanged();
        // The navigator can be absent, so each lookup is null-checked. Calling onPageSelected and
        // then onPageScrolled with offset 0.0 and 0 pixels snaps the indicator fully onto tab i.
        // For example, i = 2 leaves no partial scroll toward tab 3.
        IPagerNavigator iPagerNavigator = ((ActivityVideoBinding) inner.mActivity.getBinding()).courseMagic.getNavigator();
        if (iPagerNavigator != null) {
            iPagerNavigator.onPageSelected(i);
        }
        IPagerNavigator iPagerNavigator2 = ((ActivityVideoBinding) inner.mActivity.getBinding()).courseMagic.getNavigator();
        if (iPagerNavigator2 != null) {
            iPagerNavigator2.onPageScrolled(i, 0.0F, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
