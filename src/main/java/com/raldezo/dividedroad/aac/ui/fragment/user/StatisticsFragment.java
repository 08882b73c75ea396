/*
 * Shows the user's accumulated study records and opens a course's details when one is tapped. Data
 * come from an activity-scoped StudyViewModel, whose statistics LiveData is observed through a
 * StatisticsObserver. The observer is registered before the request is sent, so the result reaches
 * it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.fragment.listener.StatisticsObserver;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse;
import com.raldezo.dividedroad.aac.viewmodel.StudyModel;
import com.raldezo.dividedroad.aac.viewmodel.StudyViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListStatsticsBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 累计学习时间
 */
public class StatisticsFragment extends NormalListFragment<LayoutListStatsticsBinding> {

    @Override
    public void initData() {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // and model.
        StudyViewModel viewModel = ViewModelProviders.of(getActivity()).get(StudyViewModel.class);
        viewModel.setView(this);

        // The list items call back into onViewClicked through BR.listener.
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);

        // 数据返回的结果进行处理
        ((StudyModel) viewModel.getModel()).getStatistics().observe(this, new StatisticsObserver(this));

        // 刷新数据
        viewModel.userLearnTimeInfo();
    }

    /**
     * Every view id falls to the default branch. The view's tag must hold the
     * CourseRecordResponse, and a view without a tag does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                CourseRecordResponse item = (CourseRecordResponse) v.getTag();
                if (item == null) {
                    break;
                }

                String courseId = item.getCourseId();
                // TextUtils.isEmpty is true for both null and "", so a missing course id is passed
                // on as "", while the course name is passed unchanged.
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(courseId) ? "" : courseId, item.getCourseName());
                break;
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_statstics;
    }

    /**
     * 没有刷新控件的处理
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void finishNetwork() {
        getBinding();
    }
}
