/*
 * Shows the special-zone course list in a refreshable layout. `initData` gives the `ListViewModel`
 * this fragment as its view, a fresh `ListModel(true)`, and this fragment as its data observer. It
 * then wires refresh and load-more listeners and requests page 1. `bindModel` pushes each list
 * into the layout together with a click listener. Taps on an item's button or container open
 * course details, with every click reported to the analytics helper.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.text.TextUtils;
import android.view.View;

import app.course.listener2.SpecialLoadMoreListener;
import app.course.listener2.SpecialRefreshListener;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListSpBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 专区课程列表
 */
public class SpecialFragment extends NormalListFragment<LayoutListSpBinding> {
    public static final int DEFAULT_PAGE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list_sp;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void bindModel(ListModel list) {
        // The listener is re-bound with every list, so the click routing stays attached to the
        // current data.
        if (binding != null) {
            ((LayoutListSpBinding) binding).setVariable(BR.dataBean, list);
            ((LayoutListSpBinding) binding).setVariable(BR.listener, (View.OnClickListener) view -> onViewClicked(view));
            ((LayoutListSpBinding) binding).executePendingBindings();
        }
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        // A new model replaces any earlier one whenever `initData` runs, so the list starts empty.
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData()
                .observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new SpecialRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new SpecialLoadMoreListener(listViewModel));
        // The first page is requested only after the observer and listeners are in place.
        listViewModel.findSpecialCoursePageList(1);
    }

    /**
     * 专区课程
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        CourseSpecialResponse mCourseResponse = (CourseSpecialResponse) view.getTag();
        // A missing tag is tracked before returning, so every path reports the click once.
        if (mCourseResponse == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        // Both the button and the whole item container open details. A null or empty id is sent as
        // "".
        if (id == R.id.btn_view || id == R.id.cl_view) {
            CourseDetailsActivity.Companion.launch(getActivity(),
                    TextUtils.isEmpty(mCourseResponse.getId()) ? "" : mCourseResponse.getId(),
                    mCourseResponse.getCourseTitle());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
