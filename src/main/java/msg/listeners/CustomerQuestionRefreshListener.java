/*
 * On pull-to-refresh in the question fragment, reloads from the first page via
 * findCommonProblemByPage; the fragment reference only serves a null check.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerQuestionFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public final class CustomerQuestionRefreshListener implements OnRefreshListener {
    public final CustomerQuestionFragment fragment;
    public final ListViewModel viewModel;

    public CustomerQuestionRefreshListener(CustomerQuestionFragment customerQuestionFragment, ListViewModel listViewModel) {
        this.fragment = customerQuestionFragment;
        this.viewModel = listViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CustomerQuestionFragment customerQuestionFragment = this.fragment;
        ListViewModel listViewModel = this.viewModel;
        // A null fragment throws NullPointerException here, so no request is sent.
        Objects.requireNonNull(customerQuestionFragment);
        // Page 1 is requested whatever page the model is on, while
        // CustomerQuestionLoadMoreListener moves forward from the model's page.
        listViewModel.findCommonProblemByPage(1);
    }
}
