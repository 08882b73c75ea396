/*
 * On pull-to-refresh, reloads the first page through findEifByPage on the list view model after
 * checking that a fragment was supplied.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public final class AgentMsgRefreshListener implements OnRefreshListener {
    public final AgentMsgFragment fragment;
    public final ListViewModel viewModel;

    public AgentMsgRefreshListener(AgentMsgFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        AgentMsgFragment fragment = this.fragment;
        ListViewModel viewModel = this.viewModel;
        Objects.requireNonNull(fragment);
        // Refresh restarts at page 1, while AgentListLoadMoreListener adds one to the model's page
        // for the same call.
        viewModel.findEifByPage(1);
    }
}
