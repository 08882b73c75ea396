/*
 * Shows one tab of the course list and routes taps on course rows to details, renewal orders,
 * withdraw or delete dialogs, or the cart. The tab position `index` is read in onCreate and serves
 * both as the ListViewModel key and as the position in CourseTag, so it must be set before
 * getListViewModel or loadCourseList runs. initData wires the list view model, the CourseViewModel
 * order observer and the refresh and load-more listeners, then requests page 1. Results come back
 * through onChanged, which rebinds the model and click listener. An activity result of RESULT_OK
 * reloads page 1.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.summary.handlers.CourseItemOpenTask;
import app.course.summary.handlers.CourseSummaryLoadMoreListener;
import app.course.summary.handlers.CourseSummaryRefreshListener;
import app.course.summary.handlers.DeleteCourseClickListener;
import app.course.summary.handlers.DeleteDialogParamsProvider;
import app.course.summary.handlers.OrderCreateObserver;
import app.course.summary.handlers.RevokeDialogParamsProvider;
import app.course.summary.handlers.WithdrawCourseClickListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseTag;
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * 功能：课程概述
 */
public class CourseSummaryItemFragment extends NormalListFragment<LayoutList3Binding> {
    /**
     * Used when the "index" argument is absent; 0 picks the first CourseTag.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Tab position, read as CourseTag.values()[index], so it must lie between 0 and the tag count
     * minus one or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public int index;
    /**
     * 第一次加载
     */
    public boolean firstLoad = true;

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Scoped to the host activity and keyed by the index as a string, so each tab keeps its
        // own instance (index 2 gives key "2"). That instance outlives this fragment's view, and
        // any fragment in the same activity asking for the same key receives it too.
        return ViewModelProviders.of(getActivity()).get("" + index, ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel model) {
        // Data can arrive while no binding exists; such emissions are dropped rather than bound.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            // The click listener is rebound on each emission together with the new model.
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public CourseViewModel getCourseViewModel() {
        // Scoped to this fragment, unlike the list model, so each call in this class returns the
        // same instance.
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    public void loadCourseList(ListViewModel src) {
        // Always asks for page 1 of the tag at index; paging past that is left to the load-more
        // listener.
        src.findByCourseList(1, CourseTag.values()[index]);
    }

    @Override
    public void initData() {
        //初始化列表
        ListViewModel viewModel = getListViewModel();
        // View and model are set before observing, so the first emitted value already finds them
        // in place.
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        viewModel.getData().observe(this, this);
        //订单
        getCourseViewModel().setView(this);
        // Results of order creation, from renewing an expired course, are handled by
        // OrderCreateObserver.
        getCourseViewModel().getPay().observe(this, new OrderCreateObserver(this));

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Both listeners receive the same list view model, so refresh and load-more change the
        // list this fragment observes.
        getBinding().refreshLayout.setOnRefreshListener(new CourseSummaryRefreshListener(this, viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new CourseSummaryLoadMoreListener(this, viewModel));
        // Triggers the first load once everything above is wired.
        loadCourseList(viewModel);

        // The guard registers the save-card observer at most once per fragment instance, even if
        // initData runs again.
        if (firstLoad) {
            // Same fragment-scoped CourseViewModel as getCourseViewModel(); each success signal
            // opens the cart screen.
            ViewModelProviders.of(this).get(CourseViewModel.class).getSaveCardSuccess().observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    openCar();
                }

                public void openCar() {
                    Intent intent = new Intent(getContext(), CarActivity.class);
                    getContext().startActivity(intent);
                }
            });
            firstLoad = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child activity that returns RESULT_OK causes a
        // page-1 reload, whatever the request code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                loadCourseList(getListViewModel());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With a bundle but no key, index becomes DEFAULT_INDEX; with no bundle it keeps the
            // field default of 0.
            index = bundle.getInt("index", DEFAULT_INDEX);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The row's CourseResponse travels as the view tag; without it the click is only tracked.
        final CourseResponse courseResponse = (CourseResponse) view.getTag();
        if (courseResponse == null) {
            // The tracking call is made on every exit path, including this early return.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.cardView:
            case R.id.lay_title:
                // Falls back to the response's id when courseId is empty, and passes "" if both
                // are empty, with request code 0.
                String courseId = courseResponse.getCourseId();
                if (TextUtils.isEmpty(courseId)) {
                    courseId = courseResponse.getId();
                }
                CourseDetailsActivity.Companion.launchForResult(getActivity(), TextUtils.isEmpty(courseId) ? "" : courseId, 0);
                break;
            case R.id.btn_course_1:
                // Expired course: agent users save an agent user course, everyone else creates an
                // order for the course with type "2".
                if (courseResponse.getWhetherExpire()) {
                    LoginModel custom = KoinJavaComponent.get(LoginModel.class);
                    if (custom.getWhetherIsAgent()) {
                        getCourseViewModel().saveAgentUserCourse(courseResponse);
                    } else {
                        getCourseViewModel().saveOrder(courseResponse.getCourseId(), "2");
                    }
                } else if (courseResponse.getWhetherAssignment()) {
                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, RevokeDialogParamsProvider.instance);
                    dialog.widthRatio = 0.8f;
                    dialog.cancelable = true;
                    dialog.clickListener = new WithdrawCourseClickListener(this, courseResponse, dialog);
                    dialog.showDialog(getChildFragmentManager());
                } else {
                    LoginModel loginModel = KotlinKoinUtil.INSTANCE.getLoginModel();
                    // VIP users get a toast and stop here; others fetch the user's course details,
                    // and CourseItemOpenTask receives the result.
                    if (loginModel.getWhetherIsVip()) {
                        ToastUtils.showShortToastIn(getContext(), "vip\u7528\u6237\u4e0d\u80fd\u5206\u914d\u8bfe\u7a0b");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    getCourseViewModel().gainUserCourseDetails(courseResponse.getCourseId(), new CourseItemOpenTask(this, loginModel, courseResponse));
                }
                break;
            case R.id.btn_course_2:
                // Delete confirmation dialog, built the same way as the revoke dialog but with
                // delete parameters and DeleteCourseClickListener.
                CustomDialogFragment dialog = new CustomDialogFragment();
                dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, DeleteDialogParamsProvider.instance);
                dialog.widthRatio = 0.8f;
                dialog.cancelable = true;
                dialog.clickListener = new DeleteCourseClickListener(this, courseResponse, dialog);
                dialog.showDialog(getChildFragmentManager());
                break;
            case R.id.btn_course_3://加入购物车
                // Adds the course to the cart, passing true as the second argument.
                ViewModelProviders.of(this).get(CourseViewModel.class).addOneCard(courseResponse.getCourseId(), true);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refresh() {
        // Does the same as loadCourseList(getListViewModel()): reloads page 1 for this tab.
        getListViewModel().findByCourseList(1, CourseTag.values()[index]);
    }

}
