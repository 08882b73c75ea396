package com.raldezo.dividedroad.aac.ui.fragment.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.listener.rank.StudyRankActivityInitObserver;
import app.listener.rank.StudyRankInitObserver;
import app.listener.rank.StudyRankLoadMoreListener;
import app.listener.rank.StudyRankModelObserver;
import app.listener.rank.StudyRankRefreshListener;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.StudyRankModel;
import com.raldezo.dividedroad.aac.viewmodel.StudyRankViewModel;
import com.raldezo.dividedroad.databinding.LayoutStudyRankFragmentBinding;

/**
 * One page of the study rank (the "index" argument: 0 all, 1 the user's city, 2 the next one):
 * the top three and the user's own place go to the activity's header, the rest are listed here.
 */
public class StudyRankFragment extends BaseFragment<LayoutStudyRankFragmentBinding> {

    public int pageIndex;
    /**
     * The city of the city page; the other pages rank without one.
     */
    public String rankType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("index") != null) {
            pageIndex = (Integer) getArguments().getSerializable("index");
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_study_rank_fragment;
    }

    /**
     * Each page keeps its own view model in the activity, keyed by its index.
     */
    public StudyRankViewModel getViewModel() {
        return ViewModelProviders.of(requireActivity()).get(String.valueOf(pageIndex), StudyRankViewModel.class);
    }

    public ListModel getListModel() {
        return getViewModel().getModel().getList();
    }

    @Override
    public void initData() {
        StudyRankViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        if (viewModel.getModel() == null) {
            StudyRankModel model = new StudyRankModel();
            model.setList(new ListModel(true));
            viewModel.setModel(model);
        }
        viewModel.getData().observe(this, new StudyRankModelObserver(this));
        viewModel.getFirst().observe(this, new StudyRankInitObserver(this));
        viewModel.getSelf().observe(this, new StudyRankActivityInitObserver(this));
        getBinding().refreshLayout.setOnRefreshListener(new StudyRankRefreshListener(this, viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new StudyRankLoadMoreListener(this, viewModel));
        loadRankData(viewModel, true);
    }

    /**
     * The first page of the list, the top three and the user's place; the city page ranks in the
     * city chosen in the activity.
     */
    public void loadRankData(StudyRankViewModel viewModel, boolean refresh) {
        StudyRankViewModel activityViewModel = ViewModelProviders.of(requireActivity()).get(StudyRankViewModel.class);
        rankType = pageIndex == 1 ? activityViewModel.getMCity().getValue() : null;
        String index = String.valueOf(pageIndex);
        if (refresh) {
            viewModel.findUserByTotalDurationThree(index, rankType);
            viewModel.findUserByTotalDurationOfMe(index, rankType);
        }
        viewModel.findUserByTotalDuration(1, index, false, rankType);
    }

    /**
     * Clicks in the list; the rank rows have no action of their own.
     */
    public void onViewClicked(View view) {
    }
}
