/*
 * Answers a load-more gesture by asking the list view model for the page after the one its model
 * holds.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class AgentListLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public AgentListLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ListViewModel viewModel = this.viewModel;
        int requestGallery = AgentMsgFragment.REQUEST_GALLERY;
        // The page number comes from the model: if getPageNum() returns 3, findEifByPage receives
        // 4.
        viewModel.findEifByPage(viewModel.getModel().getPageNum() + 1);
    }
}
