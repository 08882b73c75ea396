/*
 * Handles pull-up loading on the list of teachers to open by asking the view model for the next
 * page through findBySon2.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 开通列表老师上拉加载监听
 *
 */
public final class ListLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public ListLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the model's current pageNum plus one, so page 1 asks for page 2; no tag
        // filter applies here.
        viewModel.findBySon2(viewModel.getModel().getPageNum() + 1);
    }
}
