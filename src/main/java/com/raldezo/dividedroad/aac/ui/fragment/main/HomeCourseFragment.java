/*
 * Shows one grade's course list on the home screen; the grade arrives as a serialized ItemResponse
 * under "tag" and its tab position under "index". It uses two HomeViewModel instances: an
 * activity-scoped one holding the shared adcode, and a fragment-scoped one holding this page's
 * course ListModel. initData copies the current adcode into the page model and requests page 1 of
 * the grade's courses only when an adcode is already known; HomeCourseAdcodeObserver is given the
 * page view model and receives later adcode changes. Each course update is bound to the layout and
 * publishes this page's index as the activity's current grade.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.course.listener2.HomeCourseAdcodeObserver;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListMainBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeCourseFragment extends NormalListFragment<LayoutListMainBinding> {
    public ItemResponse item;
    public int index;

    @Override
    public void onChanged(ListModel object) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, object);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
            // Every course update sets this page's index as the shared grade; index is -1 when the
            // argument was missing.
            ViewModelProviders.of(getActivity()).get(HomeViewModel.class).getGrade().setValue(index);
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            item = (ItemResponse) bundle.getSerializable("tag");
            // Without arguments, item stays null and index stays 0.
            index = bundle.getInt("index", -1);
        }
        binding.recyclerView.setHasFixedSize(false);
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        // Same class, different owner: this instance lives only as long as the fragment and holds
        // the page's own model.
        HomeViewModel courseViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        courseViewModel.setModel(new HomeModel());
        ListModel courseListModel = new ListModel();
        // Rows of this list use the item_course_home layout.
        courseListModel.setLay(R.layout.item_course_home);
        ((HomeModel) courseViewModel.getModel()).getCourse().setValue(courseListModel);
        ((HomeModel) courseViewModel.getModel()).getCourse().observe(this, this);
        ((HomeModel) homeViewModel.getModel()).getAdcode().observe(this, new HomeCourseAdcodeObserver(this, courseViewModel));
        ((HomeModel) courseViewModel.getModel()).getAdcode().setValue((String) ((HomeModel) homeViewModel.getModel()).getAdcode().getValue());
        // When no adcode is known yet, no request is made here.
        if (((HomeModel) courseViewModel.getModel()).getAdcode().getValue() != null) {
            courseViewModel.findUserCourseByGrandId(1, item.getId());
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        CourseResponse item = (CourseResponse) view.getTag();
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_view:
                // Falls back to the item's id when courseId is empty; if both are empty, an empty
                // string is passed to the details screen.
                String courseId = item.getCourseId();
                if (TextUtils.isEmpty(courseId)) {
                    courseId = item.getId();
                }
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(courseId) ? "" : courseId, item.getCourseTitle());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void finishNetwork() {
    }

    @Override
    public void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The toast is skipped for an empty message or when the host activity is finishing.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        ToastUtils.showShortToastIn(getContext(), msg);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_main;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // No refresh layout is supplied for this page, so the method returns null.
        return null;
    }
}
