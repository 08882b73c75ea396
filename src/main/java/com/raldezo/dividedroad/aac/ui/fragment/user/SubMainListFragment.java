/*
 * Lets the user pick one user from a refreshable list and hands the choice back to the calling
 * activity. initData sets up the refresh and load-more listeners, installs a ListModel, observes
 * the view model's data with this fragment, and requests with argument 1. A tap puts the chosen
 * user's id into the result Intent and finishes the host activity.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.fragment.listener.SubMainLoadMoreListener;
import app.fragment.listener.SubMainRefreshListener;

import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SubMainListFragment extends NormalListFragment<LayoutList4Binding> {

    public static final int DEFAULT_PARENT_ID = 0;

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
        // Null until the view exists, in which case nothing is bound.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @Override
    public void initData() {

        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);

        // 1. 设置刷新和加载更多
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new SubMainRefreshListener(this, listViewModel));
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f8));
        // Unlike SubListFragment, load more is not switched off afterwards here.
        getBinding().refreshLayout.setOnLoadMoreListener(new SubMainLoadMoreListener(listViewModel));

        // 2. 设置数据及接收数据
        listViewModel.setModel(new ListModel(true));
        // The model is set before observing and before the first request, so the first result goes
        // into this ListModel.
        listViewModel.getData().observe(this, this);

        // 加载用户列表
        listViewModel.findByUser(1);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                // The tag must be a UserResponse. A view without a tag does nothing.
                UserResponse item = (UserResponse) v.getTag();
                if (item == null) {
                    break;
                }

                // 返回选中的用户并关闭当前页面
                Intent intent = new Intent();
                // The caller reads the chosen id under the "return_value" key. The id itself is
                // not checked for null here, unlike in SubListFragment.
                intent.putExtra("return_value", item.getId());
                getActivity().setResult(Activity.RESULT_OK, intent);
                // Finishing right after setResult returns the result to the activity that started
                // this one for a result.
                getActivity().finish();
                break;
        }
    }
}
