/*
 * A list page of the invite rank. The fragment itself observes the shared ListViewModel's
 * LiveData, and that view model is also handed to the refresh and load-more listeners. pageIndex
 * is set in onCreate and is read by every request, so it has to be in place before initData starts
 * loading the first page.
 */
package com.raldezo.dividedroad.aac.ui.fragment.rank;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener.rank.InviteLoadMoreListener;
import app.listener.rank.InviteRefreshListener;

/**
 * One page of the invite rank (the "index" argument, sent as the request's findType), paged
 * from 1 on refresh and onwards on load-more.
 */
public class InviteFragment extends NormalListFragment<LayoutList4Binding> {

    public int pageIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("index") != null) {
            // The argument is read as a Serializable and unboxed; with no "index" argument
            // pageIndex stays 0.
            pageIndex = (Integer) getArguments().getSerializable("index");
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setOnRefreshListener(new InviteRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new InviteLoadMoreListener(this, listViewModel));
        loadFirstPage(listViewModel);
    }

    public void loadFirstPage(ListViewModel viewModel) {
        // The page number is fixed at 1 and pageIndex goes along as a string, e.g. index 2 asks
        // for page 1 with "2".
        viewModel.findDRByPage(1, pageIndex + "");
    }
}
