/*
 * Shows the home course list with pull-to-refresh and keeps two HomeViewModel instances. One is
 * scoped to the activity and holds the shared course category and the adcode and catCode LiveData;
 * the other is scoped to this fragment and holds this list's own CourseTypeModel. initData builds
 * the fragment model from the activity's category, then observes the activity's adcode and catCode
 * with observers that receive both models, so changes in the activity can reach this list.
 * getListModel reads the fragment model's course entry and only works after initData has set it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener2.CourseAdcodeObserver;
import app.course.listener2.CourseLoadMoreListener;
import app.course.listener2.CourseCatCodeObserver;
import app.course.listener2.CourseRefreshListener;

import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CourseTypeModel;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 类说明：主页 课程碎片
 **/
public class CourseCourseFragment extends NormalListFragment<LayoutList3Binding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @Override
    public ListModel getListModel() {
        // ViewModelProviders.of(this) returns the fragment-scoped instance set up in initData;
        // before initData sets the course type and course values, a getValue() here returns null
        // and the chain throws NullPointerException.
        return ViewModelProviders.of(this).get(HomeViewModel.class)
                .getCourseType().getValue().getCourse().getValue();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void bindModel(ListModel listModel) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, listModel);
            // The method reference is cast to View.OnClickListener to give the binding variable
            // that type, so views in the layout can route clicks to onViewClicked.
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        // The two owners give two different instances: activityViewModel is shared with the host
        // activity, while fragmentViewModel belongs to this fragment alone.
        HomeViewModel activityViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        HomeViewModel fragmentViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        fragmentViewModel.setView(this);
        // The fragment's course type is built from the activity's course category value as it is
        // at this moment.
        fragmentViewModel.getCourseType().setValue(new CourseTypeModel(activityViewModel.getCourseCat().getValue()));

        // This becomes the course value at the setValue call below, which is what getListModel
        // returns.
        ListModel listModel = new ListModel(true);
        getBinding().refreshLayout
                .setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout
                .setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout
                .setOnRefreshListener(new CourseRefreshListener(this, activityViewModel));
        // Load-more uses one shared CourseLoadMoreListener instance rather than a listener built
        // for this fragment.
        getBinding().refreshLayout
                .setOnLoadMoreListener(CourseLoadMoreListener.instance);
        fragmentViewModel.getCourseType().getValue().getCourse().setValue(listModel);
        fragmentViewModel.getCourseType().getValue().getCourse().observe(this, new Observer<ListModel>() {
            @Override
            public void onChanged(ListModel listModel) {
                onUpdated();
            }

            public void onUpdated() {

            }
        });
        // Both observers receive the two view models, so a change to the activity's adcode or
        // catCode can be carried into this fragment's model; they stop with this fragment's
        // lifecycle.
        activityViewModel.getCourseType().getValue().getAdcode()
                .observe(this, new CourseAdcodeObserver(this, fragmentViewModel,
                        activityViewModel));
        activityViewModel.getCourseType().getValue().getCatCode()
                .observe(this, new CourseCatCodeObserver(this, fragmentViewModel,
                        activityViewModel));
        // Setting each LiveData to its own current value makes LiveData dispatch it again to its
        // active observers, even though the value is unchanged.
        fragmentViewModel.getCourseType().getValue().getAdcode()
                .setValue(fragmentViewModel.getCourseType().getValue().getAdcode().getValue());
        fragmentViewModel.getCourseType().getValue().getCatCode()
                .setValue(fragmentViewModel.getCourseType().getValue().getCatCode().getValue());

        // Runs after every observer is registered; the body is empty here, so only an override
        // adds work.
        onExtraInit();
    }

    public void onExtraInit() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 课程列表点击事件
     *
     * @param view
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The tag carries the clicked course; a view without one is only tracked, then ignored.
        CourseCourseResponse course = (CourseCourseResponse) view.getTag();
        if (course == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_view:
                // An empty or null course id is passed as "", so the detail screen always gets a
                // string; the title is passed unchanged.
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(course.getId()) ? "" : course.getId(), course.getCourseTitle());
                break;
            default:
                break;
        }
        // Every path reports the click to Sensors Data analytics, just as the early return above
        // does.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
