/*
 * Handles pull-to-refresh by calling findFzdUserAgentMsg on the agent view model with a page
 * number one past the model's current page.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class AgentListRefreshListener implements OnRefreshListener {
    public final AgentViewModel viewModel;

    public AgentListRefreshListener(AgentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        AgentViewModel viewModel = this.viewModel;
        int requestGallery = AgentMsgFragment.REQUEST_GALLERY;
        // With the model on page 1, the request goes out for page 2; the refresh layout argument
        // is not used.
        viewModel.findFzdUserAgentMsg(viewModel.getModel().getPageNum() + 1);
    }
}
