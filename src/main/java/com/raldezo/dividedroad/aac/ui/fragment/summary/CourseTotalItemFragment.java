/*
 * One page of the learning-history pager. It lists the user's training exercises for the
 * QuestionTag at index, filtered by the status held in the activity-scoped TotalViewModel.
 * initData builds a list model with the item_list_wrong_del row layout and registers refresh,
 * load-more and status observers, each given the same list and total view models, then requests
 * page 1. Tapping a question fetches its details through TotalViewModel and passes them to
 * TrainRecordOpenRunnable.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.summary.handlers.CourseTotalLoadMoreListener;
import app.course.summary.handlers.CourseTotalObserver;
import app.course.summary.handlers.CourseTotalRefreshListener;
import app.course.summary.handlers.TrainRecordOpenRunnable;

import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.QuestionTag;
import com.raldezo.dividedroad.aac.model.response.TotalAnswerResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class CourseTotalItemFragment extends NormalListFragment<LayoutList3Binding> {
    /**
     * Set from the "index" argument, which the parent fills with the pager position; it is read as
     * a QuestionTag position.
     */
    public int index;

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Scoped to this fragment and keyed by index, so each page has its own list model that is
        // cleared along with the page.
        return ViewModelProviders.of(this).get(index + "", ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel model) {
        // Emissions that arrive without a binding are dropped.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public void loadExercises(ListViewModel listViewModel, TotalViewModel totalViewModel) {
        // Always page 1, for the tag's status and the current filter status, which is null if none
        // has been set yet.
        listViewModel.findUserTrainExercise(1, QuestionTag.values()[index].getStatue(), totalViewModel.getStatue().getValue());
    }

    @Override
    public void initData() {
        //初始化列表
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        ListModel model = new ListModel(true);
        // The row layout is set on the model before it is handed to the view model.
        model.setLay(R.layout.item_list_wrong_del);
        viewModel.setModel(model);
        viewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Activity scope makes this the same instance the parent fragment and the other pages use.
        TotalViewModel totalViewModel = ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
        getBinding().refreshLayout.setOnRefreshListener(new CourseTotalRefreshListener(this, viewModel, totalViewModel));
        // Filter changes made in the parent reach each page through this observer; LiveData also
        // delivers the current status once the page is started, if one is set.
        totalViewModel.getStatue().observe(this, new CourseTotalObserver(this, viewModel, totalViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new CourseTotalLoadMoreListener(this, viewModel, totalViewModel));
        loadExercises(viewModel, totalViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_question:
                // The row's TotalAnswerResponse is carried as the view tag; without it the click
                // is only tracked.
                TotalAnswerResponse totalAnswerResponse = (TotalAnswerResponse) view.getTag();
                if (totalAnswerResponse == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                TotalViewModel totalViewModel = ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
                // Details are fetched first, then TrainRecordOpenRunnable runs with this fragment
                // and the shared TotalViewModel.
                totalViewModel.findByDetails2(totalAnswerResponse, new TrainRecordOpenRunnable(this, totalViewModel));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
