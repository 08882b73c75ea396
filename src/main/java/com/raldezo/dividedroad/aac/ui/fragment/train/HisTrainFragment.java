/*
 * Lists the user's past training sessions with pull-to-refresh and load-more, driven by the
 * ListViewModel from getListViewModel. initData sets a new title, attaches this fragment as the
 * list's view, and wires the refresh and load-more listeners to that same ListViewModel before
 * requesting page 1. It also sets TrainViewModel's disableSelect flag, which EndTrainFragment
 * reads to return to this list instead of opening a selection screen.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import androidx.lifecycle.ViewModelProviders;

import app.train.listeners.HisTrainClickListener;
import app.train.listeners.HisTrainLoadMoreListener;
import app.train.listeners.HisTrainRefreshListener;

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

public class HisTrainFragment extends NormalListFragment<LayoutListStatueBinding> {

    public static final int START_PAGE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list_statue;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Supplies the binding's refresh layout to the base list class.
        return getBinding().refreshLayout;
    }

    @Override
    public void initData() {

        // Builds a new title model rather than taking the one held by TrainViewModel.
        TitleModel model = new TitleModel();
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_history));
        model.setColor(R.color.color_3);
        model.setBack(R.drawable.btn_back);
        model.setBar(Boolean.TRUE);
        model.setId(getClass().getSimpleName());

        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));

        TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class);

        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class).setModel(model);

        // Item clicks go to HisTrainClickListener, which receives the activity-scoped
        // TrainViewModel.
        binding.setVariable(BR.listener, new HisTrainClickListener(trainViewModel));

        trainViewModel.getModel().setDisableSelect(true);

        // This fragment observes the list data; its onChanged is inherited from
        // NormalListFragment.
        listViewModel.getData().observe(this, this);

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new HisTrainRefreshListener(listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new HisTrainLoadMoreListener(listViewModel));

        // The first load asks for page 1.
        listViewModel.findAllUserTraining(1);

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

}
