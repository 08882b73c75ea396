/*
 * Lists the courses the user has started, with refresh and load-more. Each item offers three
 * actions: open its details, delete it after a confirmation dialog, or buy it. Buying goes through
 * a CourseViewModel scoped to this fragment. If LoginModel reports an agent, saveAgentUserCourse
 * is called; otherwise saveOrder is called. Observers on that view model open OrderCreateActivity
 * with the returned order, or CarActivity when a save-to-cart event arrives. The list reloads page
 * 1 whenever the fragment becomes visible again and two seconds after each resume, and onPause
 * cancels the pending delayed reload.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.dialog.CourseDeleteClickListener;
import app.course.dialog.CourseStartDeleteParams;
import app.course.dialog.CourseStartLoadMoreListener;
import app.course.dialog.CourseStartRefreshListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

public class CourseStartFragment extends NormalListFragment<LayoutList4Binding> {

    public static final int FIRST_PAGE = 0;

    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread. onPause clears it.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());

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
        // The tag is read before the switch, so any clicked view without a CourseStartResponse tag
        // is only tracked and does nothing else.
        CourseStartResponse courseStartResponse = (CourseStartResponse) view.getTag();
        if (courseStartResponse == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_course_1:
                CourseDetailsActivity.Companion.launch(getActivity(),
                        TextUtils.isEmpty(courseStartResponse.getCourseId()) ? "" :
                                courseStartResponse.getCourseId(), courseStartResponse.getCourseTitle());
                break;
            case R.id.btn_course_2:
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                // Koin builds the dialog content with CourseStartDeleteParams. The click listener
                // receives this fragment, the item and the dialog itself. Showing the dialog
                // through the child fragment manager ties it to this fragment.
                customDialogFragment.dialogModel = KoinJavaComponent.get(DialogModel.class, null, CourseStartDeleteParams.INSTANCE);
                customDialogFragment.widthRatio = 0.8f;
                customDialogFragment.cancelable = true;
                customDialogFragment.clickListener = new CourseDeleteClickListener(this,
                        courseStartResponse, customDialogFragment);
                customDialogFragment.showDialog(getChildFragmentManager());

                break;
            case R.id.btn_course_3:
                /**
                 * 购买
                 */
                LoginModel loginModel = KoinJavaComponent.get(LoginModel.class);
                if (loginModel.getWhetherIsAgent()) {
                    // The view is set again before the agent save. The break skips saveOrder but
                    // still reaches the tracking call.
                    getCourseViewModel().setView(this);
                    getCourseViewModel().saveAgentUserCourse(courseStartResponse);
                    break;
                }
                // This is the non-agent path. Its OrderResponse arrives through getPay, which
                // initData observes.
                getCourseViewModel().saveOrder(courseStartResponse.getCourseId(), 2 + "");


                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(ListModel m) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, m);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public CourseViewModel getCourseViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment. Each call therefore
        // returns the same instance, shared by the click handlers and the observers registered in
        // initData.
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    //生命周期关联
    @Override
    public void initData() {
        ListViewModel courseViewModel = getListViewModel();
        courseViewModel.setView(this);
        courseViewModel.setModel(new ListModel(true));
        courseViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //刷新
        getBinding().refreshLayout.setOnRefreshListener(new CourseStartRefreshListener(this, courseViewModel));
        //加载
        getBinding().refreshLayout.setOnLoadMoreListener(new CourseStartLoadMoreListener(courseViewModel));

        //订单生成
        getCourseViewModel().getPay().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                OrderResponse orderResponse = (OrderResponse) o;
                Intent data = new Intent(getActivity(), OrderCreateActivity.class);
                data.putExtra("order", orderResponse);
                getActivity().startActivityForResult(data, 0);
            }
        });

        getCourseViewModel().setView(this);
        //跳转到购物车
        getCourseViewModel().getSaveCardSuccess().observe(this, new Observer() {
            @Override
            public void onChanged(Object values) {
                Boolean aBoolean = (Boolean) values;
                openCart();
            }

            public void openCart() {
                Intent data = new Intent(getActivity(),
                        CarActivity.class);
                getActivity().startActivity(data);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes come from show and hide transactions, which do not trigger onResume, so
        // the list is reloaded here as well.
        if (!hidden) {
            //在最前端显示 相当于fragment的onResume
            loadCourseList(getListViewModel());
        }
    }

    public void loadCourseList(ListViewModel courseViewModel) {
        // Always asks for page 1, which reloads the list from its start.
        courseViewModel.selectUserLearnCourseList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在最前端显示 相当于fragment的onResume，延迟2秒后刷新列表
        reloadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 2 seconds after resume. onResume and onHiddenChanged can
                // each trigger a reload, so page 1 can be requested twice.
                loadCourseList(getListViewModel());
            }
        }, 2000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, so no reload fires after the
        // fragment leaves the foreground.
        reloadHandler.removeCallbacksAndMessages(null);
    }

}
