/*
 * Shows a pull-to-refresh, load-more list of free courses and opens a video screen when an item is
 * tapped. initData gives the ListViewModel a fresh ListModel, observes its data into onChanged,
 * attaches the refresh and load-more listeners, then requests page 1. onChanged pushes the model
 * and the click listener into the layout binding, so each tagged row routes its clicks to
 * onViewClicked.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Intent;
import android.view.View;

import app.course.listener2.FreeRefreshListener;
import app.course.listener2.FreeLoadMoreListener;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListSpBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FreeFragment extends NormalListFragment<LayoutListSpBinding> {
    public static final int defaultIndex = 0;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel item) {
        // The binding can be null when no view exists, in which case updates are dropped.
        if (binding != null) {
            binding.setVariable(BR.dataBean, item);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        // Observation is bound to this fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new FreeRefreshListener(this, viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new FreeLoadMoreListener(viewModel));
        // The first page is requested only after the observer and listeners are in place, so its
        // result reaches onChanged.
        viewModel.findFreeCoursePageList(1);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Rows must be tagged with a CourseFreeResponse; an untagged view only gets click
        // tracking.
        CourseFreeResponse item = (CourseFreeResponse) view.getTag();
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // Only the content area opens the video screen; clicks on other ids are just tracked.
            case R.id.lay_content:
                NoticeList(FreeVideoActivity.class, item);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void NoticeList(Class activity, CourseFreeResponse info) {
        Intent intent = new Intent(getActivity(), activity);
        // The whole course goes under "course" and its video id under "videoId"; putExtra needs
        // the course to be Serializable or Parcelable.
        intent.putExtra("course", info);
        intent.putExtra("videoId", info.getVodTxId());
        startActivity(intent);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_sp;
    }

}
