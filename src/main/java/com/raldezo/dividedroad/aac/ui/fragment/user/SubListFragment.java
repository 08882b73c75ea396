/*
 * Lists sub-accounts on a refreshable page, using an activity-scoped ListViewModel that delivers
 * results to this fragment as its observer. initData wires the refresh listeners, installs a
 * ListModel, observes it, then sends the first request. Tapping an entry opens
 * SubAccountAddActivity for that account, and a RESULT_OK return repeats the same request so the
 * list shows the change.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.fragment.listener.SubListLoadMoreListener;
import app.fragment.listener.SubListRefreshListener;

import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountAddActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;

/**
 * 显示子账号列表
 */
public class SubListFragment extends NormalListFragment<LayoutList3Binding> {

    public static final int DEFAULT_PARENT_ID = 0;

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Activity scope means onActivityResult reaches the same view model, and the same observed
        // data, that initData set up.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * 绑定模块
     *
     * @param model
     */
    @Override
    public void bindModel(ListModel model) {
        if (binding != null) {
            // The binding is skipped if the view is not yet created.
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            // Applies dataBean and listener at once instead of on the next frame, so the list
            // reflects the model immediately.
            binding.executePendingBindings();
        }
    }

    public void loadSubAccounts(ListViewModel listViewModel) {
        // The first load and every reload after a result pass the same argument, 1.
        listViewModel.findBySon2(1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);

        // 1. 设置刷新和加载更多
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new SubListRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new SubListLoadMoreListener(listViewModel));
        // Set after the load-more listener is attached, so the listener exists but loading more is
        // switched off for this list.
        getBinding().refreshLayout.setEnableLoadMore(false);

        // 2. 设置数据及接收数据
        listViewModel.setModel(new ListModel(true));
        // The model is installed before observing and before loading, so the first result lands in
        // this ListModel.
        listViewModel.getData().observe(this, this);

        // 加载子账号
        loadSubAccounts(listViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code counts, and only RESULT_OK triggers the reload, so a cancelled add
        // screen leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            // 重新查询会员数据
            loadSubAccounts(getListViewModel());
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                // The clicked view's tag is expected to be a UserResponse. Entries whose id is
                // null are ignored.
                String id = ((UserResponse) v.getTag()).getId();
                if (id == null) {
                    break;
                }

                // 打开添加子账号页面
                Intent intent = new Intent(getActivity(), SubAccountAddActivity.class);
                intent.putExtra("id", id);
                // Request code 0 is not checked on return, because onActivityResult reacts to the
                // result code alone.
                startActivityForResult(intent, 0);
                break;
        }
    }
}
