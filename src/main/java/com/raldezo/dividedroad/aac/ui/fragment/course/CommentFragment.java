/*
 * Shows a paged list of comments for the course held by the activity's CourseViewModel. initData
 * connects the ListViewModel supplied by the base list fragment to this fragment as its view and
 * as the observer of its data. It then installs classic header and footer views and the comment
 * refresh and load-more listeners, and requests page 1. Each ListModel the view model emits is
 * rebound together with the click listener.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.course.dialog.CommentLoadMoreListener;
import app.course.dialog.CommentRefreshListener;

import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 评论
 */
public class CommentFragment extends NormalListFragment<LayoutList3Binding> {

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
        // Clicks only reach the analytics helper; no view id triggers an action here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(ListModel m) {
        // Emissions that arrive while the binding is null are ignored.
        if (binding != null) {
            binding.setVariable(BR.dataBean, m);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    //生命周期关联
    @Override
    public void initData() {
        ListViewModel courseViewModel = getListViewModel();
        courseViewModel.setView(this);
        // A fresh ListModel is set before observing. Because this fragment is the lifecycle owner,
        // LiveData stops delivering updates once it is destroyed.
        courseViewModel.setModel(new ListModel(true));
        courseViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新
        getBinding().refreshLayout.setOnRefreshListener(new CommentRefreshListener(this, courseViewModel));
        //加载
        getBinding().refreshLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this, courseViewModel));
        loadComments(courseViewModel);
    }


    public void loadComments(ListViewModel courseViewModel) {
        // The course id comes from the model of the activity-scoped CourseViewModel, so that model
        // must already be set. Comments are always requested from page 1.
        CourseModel courseModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class).getModel();
        courseViewModel.findByComment(1, courseModel.getId());
    }

}
