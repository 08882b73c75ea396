/*
 * Lists the user's study records with pull-to-refresh and load-more, and opens course details from
 * a record. initData connects the ListViewModel from the base list fragment to this fragment as
 * view and observer, installs header, footer and listeners, then asks for page 1 of the user's
 * learning records. Each emitted ListModel is rebound together with the click listener, so list
 * items reach onViewClicked through the binding's listener variable.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.text.TextUtils;
import android.view.View;

import app.course.dialog.CourseRecordLoadMoreListener;
import app.course.dialog.CourseRecordRefreshListener;

import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyRecordResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CourseRecordFragment extends NormalListFragment<LayoutList4Binding> {
    public static final int FIRST_PAGE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_course_1:
                // The tag should hold the record's StudyRecordResponse. A missing record, or a
                // null or empty course id, is only tracked and causes no navigation.
                StudyRecordResponse response = (StudyRecordResponse) view.getTag();
                if (response == null || TextUtils.isEmpty(response.getCourseId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Opens the details screen with the record's course id and title.
                CourseDetailsActivity.Companion.launch(getActivity(), response.getCourseId(), response.getCourseTitle());

                break;
        }
        // All other clicks are reported to analytics as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(ListModel m) {
        // Skipped while the binding is null, so updates that arrive before the view exists are
        // lost.
        if (binding != null) {
            binding.setVariable(BR.dataBean, m);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    //生命周期关联
    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        // A new ListModel replaces any earlier state before the observer is registered with this
        // fragment as lifecycle owner.
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //刷新
        getBinding().refreshLayout.setOnRefreshListener(new CourseRecordRefreshListener(this, listViewModel));
        //加载
        getBinding().refreshLayout.setOnLoadMoreListener(new CourseRecordLoadMoreListener(listViewModel));
        // The first request asks for page 1.
        listViewModel.findUserLearnByPage(1);
    }
}
