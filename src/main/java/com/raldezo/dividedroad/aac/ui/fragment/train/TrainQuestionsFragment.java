/*
 * Lists the history of questions for the current training exercise in a pull-to-refresh list, with
 * load-more turned off. It sets the screen title through the activity's TitleViewModel, loads rows
 * through an activity-scoped ListViewModel, and reads the exercise id from the activity's unkeyed
 * TrainViewModel. Row clicks and refreshes go to listener objects built from those view models.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutListStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;
import app.train.listeners.TrainQuestionClickListener;
import app.train.listeners.TrainQuestionRefreshListener;

public class TrainQuestionsFragment extends NormalListFragment<LayoutListStatueBinding> {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_statue;
    }

    @Override
    public void initData() {
        TitleModel model = new TitleModel();
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_question_history));
        model.setColor(R.color.color_3);
        model.setBack(R.drawable.btn_back);
        model.setBar(true);
        // The title id is this class's simple name, so the title belongs to this screen.
        model.setId(getClass().getSimpleName());
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        // Fetched without a key, so this is not one of the index-keyed models TrainFragment uses.
        // It is the same instance TrainedFragment gets.
        TrainViewModel viewModel = ViewModelProviders.of(getActivity()).get(TrainViewModel.class);
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(model);
        binding.setVariable(BR.listener, new TrainQuestionClickListener(viewModel));
        // The observer is registered before the fetch at the end of initData, so the first result
        // reaches this list.
        listViewModel.getData().observe(this, this);
        ((LayoutListStatueBinding) getBinding()).refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListStatueBinding) getBinding()).refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListStatueBinding) getBinding()).refreshLayout.setOnRefreshListener(new TrainQuestionRefreshListener(listViewModel, viewModel));
        ((LayoutListStatueBinding) getBinding()).refreshLayout.setEnableLoadMore(false);
        // Rows are requested for the id of the exercise held by the shared TrainViewModel's model.
        listViewModel.findByUserTrainingExercise(viewModel.getModel().getId());
        StatusBarUtil.fitStatusBar(((LayoutListStatueBinding) binding).getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Activity scope lets TrainedFragment reuse this list to step to the previous and next
        // question.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListStatueBinding) getBinding()).refreshLayout;
    }

    @Override
    public void onDestroy() {
        // When the activity is going away, the activity-scoped ListViewModel goes with it, so its
        // view is not cleared.
        if (getActivity() == null || getActivity().isFinishing()) {
            super.onDestroy();
            return;
        }

        // The ListViewModel outlives this fragment, so its view is cleared here to stop it calling
        // a destroyed fragment.
        getListViewModel().setView(null);
        super.onDestroy();
    }

}
