/*
 * Delegates pull-to-refresh to the message list fragment, which reloads through loadMsgData with
 * the list view model stored here.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.MsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class MsgListRefreshListener implements OnRefreshListener {
    public final MsgListFragment fragment;
    public final ListViewModel viewModel;

    public MsgListRefreshListener(MsgListFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.viewModel = listViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // No getSub() check is made in this listener before the call, unlike
        // MsgListLoadMoreListener.
        fragment.loadMsgData(this.viewModel);
    }
}
