/*
 * Loads the next page of findAgentMsgByPage on load-more, unless the fragment's login model
 * reports getSub() as true.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.MsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class MsgListLoadMoreListener implements OnLoadMoreListener {
    public final MsgListFragment fragment;
    public final ListViewModel viewModel;

    public MsgListLoadMoreListener(MsgListFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.viewModel = listViewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MsgListFragment fragment = this.fragment;
        ListViewModel viewModel = this.viewModel;
        // When getSub() is true the method returns without sending any request.
        if (fragment.loginModel.getSub()) return;
        // The page number is the model's plus one, so page 2 becomes a request for page 3.
        viewModel.findAgentMsgByPage(viewModel.getModel().getPageNum() + 1);
    }
}
