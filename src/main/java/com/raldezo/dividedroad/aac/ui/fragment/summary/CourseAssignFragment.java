/*
 * Assigns a course to one sub-account. The course comes from the fragment arguments and is bound
 * as dataBean. The sub-account list is the activity-scoped ListViewModel, switched here to single,
 * deletable selection and observed so the rows are bound again. Tapping the title starts the
 * operator-password check in a fragment-scoped WithdrawViewModel, whose op2 answer goes to
 * CourseAssignObserver, while the activity-scoped ConfigViewModel is asked for the withdrawal-day
 * config. Scrolling decides through updateBottomBar whether loading more is allowed.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import app.course.summary.handlers.CourseAssignObserver;
import app.course.summary.handlers.CourseAssignConfigObserver;
import app.course.summary.handlers.CourseAssignRefreshListener;
import app.course.summary.handlers.CourseAssignScrollListener;
import app.course.summary.handlers.CourseAssignViewRefreshRunnable;
import app.course.summary.handlers.ListLoadMoreListener;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawViewModel;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryAssBinding;

/**
 * 课程分配: the course (the "course" argument) and the sub-accounts of the activity's list; the
 * chosen sub-account gets the course after the operator password.
 */
public class CourseAssignFragment extends BaseFragment<LayoutCourseSummaryAssBinding> {

    public static final int defaultIndex = 0;

    public CourseResponse course;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "course" argument leaves course null, and it is then bound as it is.
            course = (CourseResponse) getArguments().getSerializable("course");
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_course_summary_ass;
    }

    /**
     * The sub-account list, kept by the activity.
     */
    public ListViewModel getListViewModel() {
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        // A tapped row is the one chosen sub-account, as in the other assignment lists.
        listViewModel.getModel().setSingle(true);
        // Both flags are set on the activity's shared model, so other users of the same
        // ListViewModel see them too.
        listViewModel.getModel().setDel(true);
        getBinding().setVariable(BR.dataBean, course);
        getBinding().setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        listViewModel.getData().observe(this, model -> {
            getBinding().setVariable(BR.datas, model);
            getBinding().executePendingBindings();
            // Posted so the view refresh runs on a later pass of the main thread, after this
            // binding pass has finished.
            getBinding().getRoot().post(new CourseAssignViewRefreshRunnable(this));
        });
        getBinding().layRefresh.setOnRefreshListener(new CourseAssignRefreshListener(this, listViewModel));
        getBinding().layRefresh.setOnLoadMoreListener(new ListLoadMoreListener(listViewModel));
        getBinding().scrollView.setOnScrollChangeListener(new CourseAssignScrollListener(this));

        WithdrawViewModel withdrawViewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        withdrawViewModel.setIView(this);
        withdrawViewModel.getOp2().observe(this, new CourseAssignObserver(this));

        ConfigViewModel configViewModel = ViewModelProviders.of(getActivity()).get(ConfigViewModel.class);
        // Another fragment of the activity may already have created the config model, so it is
        // only created when absent.
        if (configViewModel.getModel() == null) {
            configViewModel.setModel(new ConfigModel());
        }
        configViewModel.getData().observe(this, new CourseAssignConfigObserver(this));
        // Asks for the withdrawal-day entry; the answer arrives through
        // CourseAssignConfigObserver.
        configViewModel.selectByConfig(ConfigModel.WITHDRAWDAY);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title) {
            // The operator password is asked for once it is known to be set.
            ViewModelProviders.of(this).get(WithdrawViewModel.class).hasOperatorPssword2();
        }
    }

    /**
     * Loading more is on once the list is scrolled to its end.
     */
    public void updateBottomBar(NestedScrollView scrollView) {
        // canScrollVertically(1) is false only at the bottom, e.g. a scroll view showing its last
        // row turns loading more on, and any position above it turns it off.
        getBinding().layRefresh.setEnableLoadMore(!scrollView.canScrollVertically(1));
    }
}
