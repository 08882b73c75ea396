/*
 * Lists the records of the user's prize balance in layout_list4. initData wires a fresh
 * ListViewModel whose LiveData this fragment observes, then asks for page 1. This fragment sets
 * only a refresh listener and no load-more listener.
 */
package com.raldezo.dividedroad.aac.ui.fragment.rank;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.base.databinding.LayoutList4Binding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener.rank.PrizeDetailRefreshListener;

/**
 * 奖金明细: the records of the user's prize balance.
 */
public class PrizeDetailFragment extends NormalListFragment<LayoutList4Binding> {

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel model) {
        // A result that arrives while there is no binding is dropped rather than bound.
        if (getBinding() != null) {
            getBinding().setVariable(BR.dataBean, model);
            // executePendingBindings applies the new model at once instead of on the next frame.
            getBinding().executePendingBindings();
        }
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setOnRefreshListener(new PrizeDetailRefreshListener(this, listViewModel));
        listViewModel.fzdUserCapitalByPage(1);
    }
}
