/*
 * Handles a load-more gesture by asking the agent view model for page 1 of findFzdUserAgentMsg,
 * whatever page the model is on.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public final class AgentMsgLoadMoreListener implements OnLoadMoreListener {
    public final AgentMsgFragment fragment;
    public final AgentViewModel viewModel;

    public AgentMsgLoadMoreListener(AgentMsgFragment fragment, AgentViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        AgentMsgFragment fragment = this.fragment;
        AgentViewModel viewModel = this.viewModel;
        // Throws NullPointerException before any request if the listener was built with a null
        // fragment; nothing else here reads the fragment.
        Objects.requireNonNull(fragment);
        viewModel.findFzdUserAgentMsg(1);
    }
}
